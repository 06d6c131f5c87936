/*
 * Declares paired getter and setter accessors for ten record fields, which an implementing class
 * must supply so callers can read and write each field through the interface. The fields are
 * string ids and memo, a double amount, int counters and flags, and two Dates.
 */
package app.data;

import java.util.Date;

public interface BillFields {

    String realmGet$id();
    void realmSet$id(String id);

    String realmGet$userId();
    void realmSet$userId(String userId);

    double realmGet$money();
    void realmSet$money(double money);

    String realmGet$memo();
    void realmSet$memo(String memo);

    int realmGet$count();
    void realmSet$count(int count);

    int realmGet$deleted();
    void realmSet$deleted(int deleted);

    Date realmGet$createTime();
    void realmSet$createTime(Date createTime);

    Date realmGet$updateTime();
    void realmSet$updateTime(Date updateTime);

    int realmGet$monthCount();
    void realmSet$monthCount(int monthCount);

    int realmGet$monthBillDay();
    void realmSet$monthBillDay(int monthBillDay);

}
