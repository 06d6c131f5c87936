/*
 * Stores one named entry with a photo string, a member string, a sort number and per-user
 * timestamps, as a Realm object keyed by id. Getters and setters for the stored fields go through
 * the realmGet$ and realmSet$ methods of SubjectRealmAccessor, so a Realm-managed proxy that
 * overrides them reaches the stored row. fastTableName, isUpload and oldName have no such methods
 * and are always read and written on their plain fields. Every field carries Gson's Expose mark.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.data.SubjectRealmAccessor;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Subject extends RealmObject implements SubjectRealmAccessor {
    @Expose
    private Date createTime;

    @Expose
    private int deleted;

    @Expose
    private String fastTableName = "Subject";

    @PrimaryKey
    @Expose
    private String id;

    @Expose
    private boolean isUpload;

    @Expose
    private String member;

    /**
     * Starts empty through realmSet$name; nothing here requires names to be unique or non-empty.
     */
    @Expose
    private String name;

    /**
     * Set only by its initializer and by setOldName. Unlike name it has no realm accessor, so
     * setName never changes it and the two values can differ.
     */
    @Expose
    private String oldName = "";

    @Expose
    private String photo;

    /**
     * Stored as given; this class does no sorting and no duplicate check on it.
     */
    @Expose
    private int sortNum;

    @Expose
    private Date updateTime;

    @Expose
    private String userId;

    public Subject() {
        // Attaches the Realm object context only for a proxy, and does so before the defaults
        // below are written through the accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gives each of the five accessor-backed String fields an empty default, so their getters
        // start non-null.
        realmSet$id("");
        realmSet$userId("");
        realmSet$name("");
        realmSet$member("");
        realmSet$photo("");
        // Assigned directly because isUpload has no realmSet$ accessor.
        this.isUpload = true;
    }

    public final Date getCreateTime() {
        return realmGet$createTime();
    }

    public final int getDeleted() {
        return realmGet$deleted();
    }

    public final String getFastTableName() {
        return fastTableName;
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getMember() {
        return realmGet$member();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getOldName() {
        return oldName;
    }

    public final String getPhoto() {
        return realmGet$photo();
    }

    public final int getSortNum() {
        return realmGet$sortNum();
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
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$member() {
        return this.member;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$photo() {
        return this.photo;
    }

    @Override
    public int realmGet$sortNum() {
        return this.sortNum;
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
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$member(String str) {
        this.member = str;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$photo(String str) {
        this.photo = str;
    }

    @Override
    public void realmSet$sortNum(int i) {
        this.sortNum = i;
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

    public final void setFastTableName(String str) {
        this.fastTableName = str;
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setMember(String str) {
        realmSet$member(str);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setOldName(String str) {
        this.oldName = str;
    }

    public final void setPhoto(String str) {
        realmSet$photo(str);
    }

    public final void setSortNum(int i) {
        realmSet$sortNum(i);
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
