/*
 * Eleven getter and setter pairs for the Comment columns. sayId, toUserId and userId hold ids as
 * Strings, not object links, so finding the related records takes separate queries; deleted and
 * type are ints, and the two timestamps are Dates.
 */
package app.data;

import java.util.Date;

/**
 * The persisted fields of Comment, one realmGet$/realmSet$ pair each, as Realm's generated code declares them.
 */
public interface CommentProxyInterface {
    String realmGet$content();
    Date realmGet$createTime();
    int realmGet$deleted();
    String realmGet$id();
    String realmGet$nickname();
    String realmGet$photo();
    String realmGet$sayId();
    String realmGet$toUserId();
    int realmGet$type();
    Date realmGet$updateTime();
    String realmGet$userId();
    void realmSet$content(String content);
    void realmSet$createTime(Date createTime);
    void realmSet$deleted(int deleted);
    void realmSet$id(String id);
    void realmSet$nickname(String nickname);
    void realmSet$photo(String photo);
    void realmSet$sayId(String sayId);
    void realmSet$toUserId(String toUserId);
    void realmSet$type(int type);
    void realmSet$updateTime(Date updateTime);
    void realmSet$userId(String userId);
}
