/*
 * Twelve getter and setter pairs, each setter taking its getter's type. commentNum, deleted,
 * likeNum and type are plain int columns, createTime and updateTime are Dates, and userId is a
 * String rather than a link to another object, so finding the related user takes a separate query.
 */
package app.data;

import java.util.Date;

/**
 * The persisted fields of BigDataSay, one realmGet$/realmSet$ pair each, as Realm's generated code declares them.
 */
public interface BigDataSayRealmProxyInterface {
    int realmGet$commentNum();
    String realmGet$content();
    Date realmGet$createTime();
    int realmGet$deleted();
    String realmGet$id();
    int realmGet$likeNum();
    String realmGet$nickname();
    String realmGet$photo();
    String realmGet$shareContents();
    int realmGet$type();
    Date realmGet$updateTime();
    String realmGet$userId();
    void realmSet$commentNum(int commentNum);
    void realmSet$content(String content);
    void realmSet$createTime(Date date);
    void realmSet$deleted(int deleted);
    void realmSet$id(String id);
    void realmSet$likeNum(int likeNum);
    void realmSet$nickname(String nickname);
    void realmSet$photo(String photo);
    void realmSet$shareContents(String shareContents);
    void realmSet$type(int type);
    void realmSet$updateTime(Date date);
    void realmSet$userId(String userId);
}
