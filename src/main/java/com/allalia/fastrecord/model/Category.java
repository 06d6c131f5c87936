/*
 * Holds one category as a Realm object that Gson can also map, since every field carries @Expose,
 * with id as the Realm primary key. The constructor gives the stored strings "" and marks the
 * object for upload. Public getters and setters for stored fields go through the
 * realmGet$/realmSet$ accessors, so a subclass overriding those accessors serves every read and
 * write, and the String setters throw on null before anything is written. oldName, fastTableName
 * and isUpload live in plain fields with no accessor pair and are read and written directly.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import app.data.CategoryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public class Category extends RealmObject implements CategoryRealmProxyInterface {

    /**
     * As primary key, id names the row; a new object keeps the constructor's "" until setId gives
     * it a value.
     */
    @PrimaryKey
    @Expose
    private String id;

    @Expose
    private String userId;
    @Expose
    private String name;

    @Expose
    private String oldName;

    @Expose
    private Date createTime;
    @Expose
    private String photo;

    @Expose
    private int sortNum;

    @Expose
    private Date updateTime;

    @Expose
    private int deleted;

    @Expose
    private String fastTableName;

    @Expose
    private boolean isUpload;

    public Category() {
        // For a proxy subclass the object context is injected first, so the overridable realmSet$
        // calls that follow already have it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Strings start as "" rather than null; createTime and updateTime stay null and sortNum
        // and deleted stay 0.
        realmSet$id("");
        realmSet$userId("");
        realmSet$name("");
        oldName = "";
        realmSet$photo("");
        // fastTableName holds the class's own name and isUpload starts true; both are set on the
        // field because no realmSet$ exists for them.
        fastTableName = "Category";
        isUpload = true;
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
        return isUpload;
    }

    /**
     * Each accessor only reads or writes the field of this class; anything beyond that comes from
     * a subclass override.
     */
    @Override
    public Date realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$deleted() {
        return deleted;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$photo() {
        return photo;
    }

    @Override
    public int realmGet$sortNum() {
        return sortNum;
    }

    @Override
    public Date realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$createTime(Date createTime) {
        this.createTime = createTime;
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
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public void realmSet$sortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    @Override
    public void realmSet$updateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public final void setCreateTime(Date date) {
        // The Date and int setters make no Intrinsics.e call, unlike the String setters, so a null Date
        // is passed straight through.
        realmSet$createTime(date);
    }

    public final void setDeleted(int deleted) {
        realmSet$deleted(deleted);
    }

    public final void setFastTableName(String fastTableName) {
        // The null check runs before the assignment, so a null argument throws and the old value
        // stays, while "" is accepted. The other String setters follow the same rule.
        Intrinsics.checkNotNullParameter(fastTableName, "<set-?>");
        this.fastTableName = fastTableName;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        realmSet$name(name);
    }

    public final void setOldName(String oldName) {
        Intrinsics.checkNotNullParameter(oldName, "<set-?>");
        this.oldName = oldName;
    }

    public final void setPhoto(String photo) {
        Intrinsics.checkNotNullParameter(photo, "<set-?>");
        realmSet$photo(photo);
    }

    public final void setSortNum(int sortNum) {
        realmSet$sortNum(sortNum);
    }

    public final void setUpdateTime(Date date) {
        realmSet$updateTime(date);
    }

    /**
     * isUpload has no null check to make and no accessor, so it is written straight to the field.
     */
    public final void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        realmSet$userId(userId);
    }
}
