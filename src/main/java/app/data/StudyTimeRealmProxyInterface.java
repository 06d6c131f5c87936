/*
 * Fourteen getter and setter pairs for the StudyTime columns. startTime and endTime are Dates,
 * while continueTime and pauseTime are whole ints. deleted, hide and share are ints too, and
 * member, subject and memo are Strings. As in the other models, the setters' positional parameter
 * names such as i and str say nothing, so only the getter name tells which column each one writes.
 */
package app.data;

import java.util.Date;

/**
 * The persisted fields of StudyTime, one realmGet$/realmSet$ pair each, as Realm's generated code declares them.
 */
public interface StudyTimeRealmProxyInterface {
    int realmGet$continueTime();
    Date realmGet$createTime();
    int realmGet$deleted();
    Date realmGet$endTime();
    int realmGet$hide();
    String realmGet$id();
    String realmGet$member();
    String realmGet$memo();
    int realmGet$pauseTime();
    int realmGet$share();
    Date realmGet$startTime();
    String realmGet$subject();
    Date realmGet$updateTime();
    String realmGet$userId();
    void realmSet$continueTime(int i);
    void realmSet$createTime(Date date);
    void realmSet$deleted(int i);
    void realmSet$endTime(Date date);
    void realmSet$hide(int i);
    void realmSet$id(String str);
    void realmSet$member(String str);
    void realmSet$memo(String str);
    void realmSet$pauseTime(int i);
    void realmSet$share(int i);
    void realmSet$startTime(Date date);
    void realmSet$subject(String str);
    void realmSet$updateTime(Date date);
    void realmSet$userId(String str);
}
