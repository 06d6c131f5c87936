package app.data;

import java.util.Date;

/**
 * The persisted fields of Like, one realmGet$/realmSet$ pair each, as Realm's generated code declares them.
 */
public interface LikeRealmProxyInterface {
    Date realmGet$createTime();
    String realmGet$id();
    String realmGet$sayId();
    String realmGet$toUserId();
    int realmGet$type();
    Date realmGet$updateTime();
    String realmGet$userId();
    void realmSet$createTime(Date createTime);
    void realmSet$id(String id);
    void realmSet$sayId(String sayId);
    void realmSet$toUserId(String toUserId);
    void realmSet$type(int type);
    void realmSet$updateTime(Date updateTime);
    void realmSet$userId(String userId);
}
