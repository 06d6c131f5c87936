package app.data;

import java.util.Date;

/**
 * The persisted fields of Category, one realmGet$/realmSet$ pair each, as Realm's generated code declares them.
 */
public interface CategoryRealmProxyInterface {
    Date realmGet$createTime();
    int realmGet$deleted();
    String realmGet$id();
    String realmGet$name();
    String realmGet$photo();
    int realmGet$sortNum();
    Date realmGet$updateTime();
    String realmGet$userId();
    void realmSet$createTime(Date createTime);
    void realmSet$deleted(int deleted);
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$photo(String photo);
    void realmSet$sortNum(int sortNum);
    void realmSet$updateTime(Date updateTime);
    void realmSet$userId(String userId);
}
