/*
 * Holds one Realm-stored bill statistic keyed by a string id: a count, a money total, a monthly
 * count, a monthly bill day, a memo, timestamps and a deleted flag, all marked @Expose for Gson.
 * Every persisted field is read and written through a realmGet$/realmSet$ pair, which Realm's
 * generated proxy overrides to use storage, while a plain instance uses its Java field.
 * fastTableName and isUpload are handled directly on the fields and set by the constructor. Its
 * shape follows Bill, with the same construction order and defaults pattern.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import app.data.BillFields;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * The realmGet$ and realmSet$ methods implement the accessor interface; here they only return or
 * assign fields, and Realm's generated subclass overrides them for managed objects.
 */
public class BillStatistic extends RealmObject implements BillFields {
    @Expose
    private int count;
    @Expose
    private Date createTime;
    @Expose
    private int deleted;
    @Expose
    private String fastTableName;
    /**
     * Primary key that defaults to an empty string, so each statistic needs a distinct id before
     * it is stored next to another with the same default.
     */
    @PrimaryKey
    @Expose
    private String id;
    @Expose
    private boolean isUpload;
    @Expose
    private String memo;
    @Expose
    private double money;
    @Expose
    private int monthBillDay;
    @Expose
    private int monthCount;
    @Expose
    private Date updateTime;
    @Expose
    private String userId;

    /**
     * Context injection runs before the realmSet$ calls so those setters already work on a managed
     * proxy. After it, id, userId and memo become empty strings, the dates stay null, money stays
     * 0.0 and the int fields stay 0.
     */
    public BillStatistic() {
        // Sets up the Realm proxy state when this instance is a managed proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$userId("");
        realmSet$memo("");
        // Fixes the table name for this type and marks a new instance as uploaded;
        // setUpload(false) clears the mark.
        this.fastTableName = "BillStatistic";
        this.isUpload = true;
    }

    /**
     * Reads through realmGet$count so a managed proxy returns the stored value; every
     * persisted-field getter below works the same way.
     */
    public final int getCount() {
        return realmGet$count();
    }

    public final Date getCreateTime() {
        return realmGet$createTime();
    }

    public final int getDeleted() {
        return realmGet$deleted();
    }

    /**
     * Reads the field directly; like isUpload, it has no realm accessor.
     */
    public final String getFastTableName() {
        return this.fastTableName;
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getMemo() {
        return realmGet$memo();
    }

    public final double getMoney() {
        return realmGet$money();
    }

    public final int getMonthBillDay() {
        return realmGet$monthBillDay();
    }

    public final int getMonthCount() {
        return realmGet$monthCount();
    }

    public final Date getUpdateTime() {
        return realmGet$updateTime();
    }

    public final String getUserId() {
        return realmGet$userId();
    }

    public final boolean isUpload() {
        return this.isUpload;
    }

    @Override
    public int realmGet$count() {
        return this.count;
    }

    @Override
    public Date realmGet$createTime() {
        return this.createTime;
    }

    @Override
    public int realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$memo() {
        return this.memo;
    }

    @Override
    public double realmGet$money() {
        return this.money;
    }

    @Override
    public int realmGet$monthBillDay() {
        return this.monthBillDay;
    }

    @Override
    public int realmGet$monthCount() {
        return this.monthCount;
    }

    @Override
    public Date realmGet$updateTime() {
        return this.updateTime;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$createTime(Date date) {
        this.createTime = date;
    }

    @Override
    public void realmSet$deleted(int deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$memo(String memo) {
        this.memo = memo;
    }

    /**
     * Stores the total exactly as given, with no rounding or sign check.
     */
    @Override
    public void realmSet$money(double d) {
        this.money = d;
    }

    @Override
    public void realmSet$monthBillDay(int monthBillDay) {
        this.monthBillDay = monthBillDay;
    }

    @Override
    public void realmSet$monthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    @Override
    public void realmSet$updateTime(Date date) {
        this.updateTime = date;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * Writes through realmSet$count so a managed proxy updates storage; every persisted-field
     * setter below does likewise.
     */
    public final void setCount(int count) {
        realmSet$count(count);
    }

    public final void setCreateTime(Date date) {
        realmSet$createTime(date);
    }

    public final void setDeleted(int deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * Assigns the field directly, as setUpload does, outside the realm accessor pair.
     */
    public final void setFastTableName(String fastTableName) {
        this.fastTableName = fastTableName;
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setMemo(String memo) {
        realmSet$memo(memo);
    }

    public final void setMoney(double d) {
        realmSet$money(d);
    }

    public final void setMonthBillDay(int monthBillDay) {
        realmSet$monthBillDay(monthBillDay);
    }

    public final void setMonthCount(int monthCount) {
        realmSet$monthCount(monthCount);
    }

    public final void setUpdateTime(Date date) {
        realmSet$updateTime(date);
    }

    public final void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public final void setUserId(String userId) {
        realmSet$userId(userId);
    }
}
