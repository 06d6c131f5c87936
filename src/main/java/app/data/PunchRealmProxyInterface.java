/*
 * Eleven getter and setter pairs for the Punch columns. morningPunch and eveningPunch are Dates
 * beside the createTime and updateTime stamps, sleepTime is a double, and deleted, hide and share
 * are ints. Setters take positional names such as i, d and str, so the getter name shows which
 * column each one writes.
 */
package app.data;

import java.util.Date;

/**
 * The persisted fields of Punch, one realmGet$/realmSet$ pair each, as Realm's generated code declares them.
 */
public interface PunchRealmProxyInterface {
    Date realmGet$createTime();
    int realmGet$deleted();
    Date realmGet$eveningPunch();
    int realmGet$hide();
    String realmGet$id();
    String realmGet$memo();
    Date realmGet$morningPunch();
    int realmGet$share();
    double realmGet$sleepTime();
    Date realmGet$updateTime();
    String realmGet$userId();
    void realmSet$createTime(Date date);
    void realmSet$deleted(int i);
    void realmSet$eveningPunch(Date date);
    void realmSet$hide(int i);
    void realmSet$id(String str);
    void realmSet$memo(String str);
    void realmSet$morningPunch(Date date);
    void realmSet$share(int i);
    void realmSet$sleepTime(double d);
    void realmSet$updateTime(Date date);
    void realmSet$userId(String str);
}
