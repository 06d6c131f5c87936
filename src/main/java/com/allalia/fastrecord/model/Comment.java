/*
 * Holds one comment as a Realm object whose fields Gson can map through @Expose: the sayId, userId
 * and toUserId references, content, photo, nickname, a type code, a deleted flag and two
 * timestamps. Unlike Category, id carries no @PrimaryKey, so Realm does not hold it unique. The
 * constructor fills the strings with defaults and marks the object for upload. Getters and setters
 * of stored fields pass through realmGet$/realmSet$, and the String setters throw on null before
 * writing. fastTableName and isUpload are plain fields read and written directly.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import app.data.CommentProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public class Comment extends RealmObject implements CommentProxyInterface {

    @Expose
    private String id;

    @Expose
    private String sayId;

    @Expose
    private String userId;

    @Expose
    private String toUserId;

    @Expose
    private String content;

    /**
     * type and deleted start at 0 and take any int; nothing in this class gives their values
     * meaning or checks a range.
     */
    @Expose
    private int type;

    /**
     * Both dates start null and stay so until a setter gives them a value.
     */
    @Expose
    private Date createTime;

    @Expose
    private Date updateTime;

    @Expose
    private int deleted;

    @Expose
    private String fastTableName;

    @Expose
    private boolean isUpload;

    @Expose
    private String photo;

    @Expose
    private String nickname;

    public Comment() {
        // The proxy context is injected before any realmSet$ call, since a proxy subclass may
        // override those calls.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$sayId("");
        realmSet$userId("");
        realmSet$toUserId("");
        realmSet$content("");
        // photo is the only stored string with a non-empty default; the other stored strings start
        // as "".
        realmSet$photo("girl15");
        realmSet$nickname("");
        // The table name "Comment" and the upload flag are set on the fields, since they have no
        // accessors.
        fastTableName = "Comment";
        isUpload = true;
    }

    /**
     * Getters of stored fields read through realmGet$, so an overriding subclass supplies the
     * value; getFastTableName and isUpload return the field.
     */
    public final String getContent() {
        return realmGet$content();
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

    public final String getNickname() {
        return realmGet$nickname();
    }

    public final String getPhoto() {
        return realmGet$photo();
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
     * These accessors just read or write this object's field; they are the single path the public
     * getters and setters use for stored data.
     */
    @Override
    public String realmGet$content() {
        return content;
    }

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
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$photo() {
        return photo;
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
    public void realmSet$content(String content) {
        this.content = content;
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
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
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

    public final void setContent(String content) {
        // A null content throws here and leaves the old text in place; an empty string is stored
        // like any other.
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        realmSet$content(content);
    }

    public final void setCreateTime(Date date) {
        // The Date and int setters make no Intrinsics.e call, so a null Date is stored as given.
        realmSet$createTime(date);
    }

    public final void setDeleted(int deleted) {
        realmSet$deleted(deleted);
    }

    public final void setFastTableName(String fastTableName) {
        Intrinsics.checkNotNullParameter(fastTableName, "<set-?>");
        this.fastTableName = fastTableName;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        realmSet$nickname(nickname);
    }

    public final void setPhoto(String photo) {
        Intrinsics.checkNotNullParameter(photo, "<set-?>");
        realmSet$photo(photo);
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
     * The int setters store any value, negative included, with no check.
     */
    public final void setType(int type) {
        realmSet$type(type);
    }

    public final void setUpdateTime(Date date) {
        realmSet$updateTime(date);
    }

    /**
     * isUpload is set here on the field; no accessor pair exists, so a subclass override of
     * realmSet$ never sees it.
     */
    public final void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        realmSet$userId(userId);
    }
}
