/*
 * Fourteen getter and setter pairs, one per Bill column. money is a double, billDate, createTime
 * and updateTime are Dates, and deleted, hide, share and type are ints. billBook, category and
 * member are plain Strings rather than links to other objects, so related records have to be
 * looked up by value. The setter parameter names differ, but the getter name tells which column
 * each one writes.
 */
package app.data;

import java.util.Date;

/**
 * The persisted fields of Bill, one realmGet$/realmSet$ pair each, as Realm's generated code declares them.
 */
public interface BillProxyInterface {
    String realmGet$billBook();
    Date realmGet$billDate();
    String realmGet$category();
    Date realmGet$createTime();
    int realmGet$deleted();
    int realmGet$hide();
    String realmGet$id();
    String realmGet$member();
    String realmGet$memo();
    double realmGet$money();
    int realmGet$share();
    int realmGet$type();
    Date realmGet$updateTime();
    String realmGet$userId();
    void realmSet$billBook(String billBook);
    void realmSet$billDate(Date date);
    void realmSet$category(String category);
    void realmSet$createTime(Date date);
    void realmSet$deleted(int deleted);
    void realmSet$hide(int hide);
    void realmSet$id(String id);
    void realmSet$member(String member);
    void realmSet$memo(String memo);
    void realmSet$money(double d);
    void realmSet$share(int share);
    void realmSet$type(int type);
    void realmSet$updateTime(Date date);
    void realmSet$userId(String userId);
}
