/*
 * Stores one record holding morning and evening punch times, a sleep duration, a memo and per-user
 * bookkeeping fields, as a Realm object keyed by id. Each public getter and setter delegates to a
 * realmGet$ or realmSet$ accessor, so a Realm-managed proxy can override those and redirect access
 * to the stored row. fastTableName and isUpload have no accessors and are read and written
 * directly on their fields. Instances also travel inside SleepResultBean lists, and every field
 * carries Gson's Expose mark.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.data.PunchRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Punch extends RealmObject implements PunchRealmProxyInterface {
    /**
     * The constructor leaves every Date field of this class null, so callers must handle null
     * before formatting or comparing createTime, morningPunch, eveningPunch or updateTime.
     */
    @Expose
    private Date createTime;

    /**
     * Kept as an int with no range check anywhere in this class; deleted, hide and share are
     * stored exactly as given.
     */
    @Expose
    private int deleted;

    @Expose
    private Date eveningPunch;

    @Expose
    private String fastTableName = "Punch";

    @Expose
    private int hide;

    @PrimaryKey
    @Expose
    private String id;

    /**
     * Starts true from the constructor and is reached only through isUpload and setUpload, never
     * through a realm accessor.
     */
    @Expose
    private boolean isUpload;

    @Expose
    private String memo;

    @Expose
    private Date morningPunch;

    @Expose
    private int share;

    /**
     * A double with no unit or range enforced here; it is stored exactly as passed to
     * setSleepTime.
     */
    @Expose
    private double sleepTime;

    @Expose
    private Date updateTime;

    @Expose
    private String userId;

    public Punch() {
        // A Realm proxy gets its object context before any default is written, so the realmSet$
        // calls below reach a fully set-up proxy. A plain instance skips this step, and the calls
        // just fill its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$userId("");
        realmSet$memo("");
        // Set on the field directly because isUpload has no realm accessor pair in this class.
        this.isUpload = true;
    }

    public final Date getCreateTime() {
        return realmGet$createTime();
    }

    public final int getDeleted() {
        return realmGet$deleted();
    }

    public final Date getEveningPunch() {
        return realmGet$eveningPunch();
    }

    public final String getFastTableName() {
        return fastTableName;
    }

    public final int getHide() {
        return realmGet$hide();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getMemo() {
        return realmGet$memo();
    }

    public final Date getMorningPunch() {
        return realmGet$morningPunch();
    }

    public final int getShare() {
        return realmGet$share();
    }

    public final double getSleepTime() {
        return realmGet$sleepTime();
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
    public Date realmGet$createTime() {
        return this.createTime;
    }

    @Override
    public int realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public Date realmGet$eveningPunch() {
        return this.eveningPunch;
    }

    @Override
    public int realmGet$hide() {
        return this.hide;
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
    public Date realmGet$morningPunch() {
        return this.morningPunch;
    }

    @Override
    public int realmGet$share() {
        return this.share;
    }

    @Override
    public double realmGet$sleepTime() {
        return this.sleepTime;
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
    public void realmSet$createTime(Date date) {
        this.createTime = date;
    }

    @Override
    public void realmSet$deleted(int i) {
        this.deleted = i;
    }

    @Override
    public void realmSet$eveningPunch(Date date) {
        this.eveningPunch = date;
    }

    @Override
    public void realmSet$hide(int i) {
        this.hide = i;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$memo(String str) {
        this.memo = str;
    }

    @Override
    public void realmSet$morningPunch(Date date) {
        this.morningPunch = date;
    }

    @Override
    public void realmSet$share(int i) {
        this.share = i;
    }

    @Override
    public void realmSet$sleepTime(double d) {
        this.sleepTime = d;
    }

    @Override
    public void realmSet$updateTime(Date date) {
        this.updateTime = date;
    }

    @Override
    public void realmSet$userId(String str) {
        this.userId = str;
    }

    public final void setCreateTime(Date date) {
        realmSet$createTime(date);
    }

    public final void setDeleted(int i) {
        realmSet$deleted(i);
    }

    public final void setEveningPunch(Date date) {
        realmSet$eveningPunch(date);
    }

    public final void setFastTableName(String str) {
        this.fastTableName = str;
    }

    public final void setHide(int i) {
        realmSet$hide(i);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setMemo(String str) {
        realmSet$memo(str);
    }

    public final void setMorningPunch(Date date) {
        realmSet$morningPunch(date);
    }

    public final void setShare(int i) {
        realmSet$share(i);
    }

    public final void setSleepTime(double d) {
        realmSet$sleepTime(d);
    }

    public final void setUpdateTime(Date date) {
        realmSet$updateTime(date);
    }

    public final void setUpload(boolean z) {
        this.isUpload = z;
    }

    public final void setUserId(String str) {
        realmSet$userId(str);
    }
}
