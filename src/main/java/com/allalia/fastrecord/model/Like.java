/*
 * Holds one like as a Realm object exposed to Gson, with sayId, userId and toUserId references, a
 * type code and two timestamps. It has no deleted field, and its id has no @PrimaryKey.
 * Construction sets the strings to "", fastTableName to "Like" and isUpload to true. Stored fields
 * are read and written through realmGet$/realmSet$, and the String setters throw on null before
 * writing.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import app.data.LikeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public class Like extends RealmObject implements LikeRealmProxyInterface {

    @Expose
    private String id;

    @Expose
    private String sayId;

    @Expose
    private String userId;

    @Expose
    private String toUserId;

    @Expose
    private int type;

    @Expose
    private Date createTime;

    @Expose
    private Date updateTime;

    @Expose
    private String fastTableName;

    @Expose
    private boolean isUpload;

    public Like() {
        // Inject the proxy's context before the realmSet$ defaults below, which a proxy subclass
        // may override.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$sayId("");
        realmSet$userId("");
        realmSet$toUserId("");
        // fastTableName and isUpload have no accessor pair, so they are set on the field directly.
        fastTableName = "Like";
        isUpload = true;
    }

    /**
     * getCreateTime and getUpdateTime return null until a date is set, since the constructor
     * leaves both unset.
     */
    public final Date getCreateTime() {
        return realmGet$createTime();
    }

    public final String getFastTableName() {
        return fastTableName;
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getSayId() {
        return realmGet$sayId();
    }

    public final String getToUserId() {
        return realmGet$toUserId();
    }

    public final int getType() {
        return realmGet$type();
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
     * Plain field access; a subclass overriding these changes where every public getter and setter
     * of stored data reads and writes.
     */
    @Override
    public Date realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$sayId() {
        return sayId;
    }

    @Override
    public String realmGet$toUserId() {
        return toUserId;
    }

    @Override
    public int realmGet$type() {
        return type;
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
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$sayId(String sayId) {
        this.sayId = sayId;
    }

    @Override
    public void realmSet$toUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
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
        // There is no Intrinsics.e call here, unlike the String setters, so null is accepted.
        realmSet$createTime(date);
    }

    public final void setFastTableName(String fastTableName) {
        // Throws on null before assigning, so the table name cannot become null; any other string,
        // "" included, is taken.
        Intrinsics.checkNotNullParameter(fastTableName, "<set-?>");
        this.fastTableName = fastTableName;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final void setSayId(String sayId) {
        Intrinsics.checkNotNullParameter(sayId, "<set-?>");
        realmSet$sayId(sayId);
    }

    public final void setToUserId(String toUserId) {
        Intrinsics.checkNotNullParameter(toUserId, "<set-?>");
        realmSet$toUserId(toUserId);
    }

    /**
     * type takes any int unchecked; it starts at 0.
     */
    public final void setType(int type) {
        realmSet$type(type);
    }

    public final void setUpdateTime(Date date) {
        realmSet$updateTime(date);
    }

    /**
     * No check and no accessor: the flag is stored on the field as given.
     */
    public final void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        realmSet$userId(userId);
    }
}
