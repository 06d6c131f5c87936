package io.realm;

import java.util.Date;

/**
 * The persisted fields of Todo, one realmGet$/realmSet$ pair each, as Realm's generated code declares them.
 */
public interface com_allalia_fastrecord_model_TodoRealmProxyInterface {
    String realmGet$content();
    Date realmGet$createTime();
    /**
     * The deleted, hide and share flags are stored as ints, not booleans.
     */
    int realmGet$deleted();
    int realmGet$frequency();
    int realmGet$hide();
    String realmGet$id();
    Date realmGet$remindTime();
    int realmGet$share();
    Date realmGet$updateTime();
    String realmGet$userId();
    void realmSet$content(String content);
    void realmSet$createTime(Date createTime);
    void realmSet$deleted(int deleted);
    void realmSet$frequency(int frequency);
    void realmSet$hide(int hide);
    void realmSet$id(String id);
    void realmSet$remindTime(Date remindTime);
    void realmSet$share(int share);
    void realmSet$updateTime(Date UpdateTime);
    void realmSet$userId(String userId);
}
