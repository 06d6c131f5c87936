/*
 * Holds a Realm-stored record with text content, nickname, photo, like and comment counts,
 * creation and update times, type and deleted flags, plus a comment list and two local flags, and
 * maps the @Expose fields to JSON through Gson. Each persisted field's public getter and setter
 * goes through a realmGet$/realmSet$ pair, so when Realm substitutes its generated proxy subclass
 * the overridden pair reads and writes the database, while a plain instance just uses the Java
 * field. The accessors for isLike, isUpload, fastTableName and commentList are final and touch
 * their fields directly instead.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import app.data.BigDataSayRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The realmGet$ and realmSet$ methods implement the proxy interface; in this class they only
 * return or assign fields, and Realm's generated subclass overrides them for managed objects.
 */
public class BigDataSay extends RealmObject implements BigDataSayRealmProxyInterface {
    @Expose
    private String content;
    @Expose
    private Date createTime;
    @Expose
    private int deleted;
    private boolean isLike;
    @Expose
    private boolean isUpload;
    @Expose
    private int likeNum;
    @Expose
    private String nickname;
    @Expose
    private int type;
    @Expose
    private Date updateTime;
    @Expose
    private int commentNum;
    @Expose
    private String id;
    @Expose
    private String userId;
    @Expose
    private String photo;
    @Expose
    private String shareContents;
    private List<Comment> commentList;
    /**
     * Set to the fixed table name by the constructor and read straight from the field, not through
     * a realm accessor.
     */
    @Expose
    private String fastTableName;

    /**
     * The proxy context is injected before any realmSet$ call so that on a managed proxy the
     * overridden setters already have their object context. After that the string fields get
     * non-null defaults, while createTime and updateTime stay null and the int counters stay 0.
     */
    public BigDataSay() {
        // Sets up the Realm proxy state when this instance is a managed proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$userId("");
        realmSet$content("");
        realmSet$shareContents("");
        // Seeds photo with a fixed non-empty default instead of an empty string, so a new record
        // has a photo value before any setter runs.
        realmSet$photo("girl15");
        realmSet$nickname("");
        this.fastTableName = "BigDataSay";
        // New instances start marked as uploaded; callers set it to false through setUpload.
        this.isUpload = true;
        // Starts empty so getCommentList returns a list, not null, unless setCommentList is later
        // given null.
        this.commentList = new ArrayList<>();
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object's comments.
     */
    public final List<Comment> getCommentList() {
        return this.commentList;
    }

    /**
     * Reads through realmGet$commentNum so a managed proxy returns the stored value; on a plain
     * instance this is just the field. All the persisted-field getters below follow the same
     * route.
     */
    public final int getCommentNum() {
        return realmGet$commentNum();
    }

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
        return this.fastTableName;
    }

    public final String getId() {
        return realmGet$id();
    }

    public final int getLikeNum() {
        return realmGet$likeNum();
    }

    public final String getNickname() {
        return realmGet$nickname();
    }

    public final String getPhoto() {
        return realmGet$photo();
    }

    public final String getShareContents() {
        return realmGet$shareContents();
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

    /**
     * Reads the field directly; there is no realm accessor for this flag.
     */
    public final boolean isLike() {
        return this.isLike;
    }

    public final boolean isUpload() {
        return this.isUpload;
    }

    @Override
    public int realmGet$commentNum() {
        return this.commentNum;
    }

    @Override
    public String realmGet$content() {
        return this.content;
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
    public int realmGet$likeNum() {
        return this.likeNum;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public String realmGet$photo() {
        return this.photo;
    }

    @Override
    public String realmGet$shareContents() {
        return this.shareContents;
    }

    @Override
    public int realmGet$type() {
        return this.type;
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
    public void realmSet$commentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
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
    public void realmSet$likeNum(int likeNum) {
        this.likeNum = likeNum;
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
    public void realmSet$shareContents(String shareContents) {
        this.shareContents = shareContents;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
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
     * Stores the given reference as it is, with no copy and no null check.
     */
    public final void setCommentList(List<Comment> list) {
        this.commentList = list;
    }

    /**
     * Writes through realmSet$commentNum so a managed proxy updates storage; the other
     * persisted-field setters below work the same way.
     */
    public final void setCommentNum(int commentNum) {
        realmSet$commentNum(commentNum);
    }

    public final void setContent(String content) {
        realmSet$content(content);
    }

    public final void setCreateTime(Date date) {
        realmSet$createTime(date);
    }

    public final void setDeleted(int deleted) {
        realmSet$deleted(deleted);
    }

    public final void setFastTableName(String fastTableName) {
        this.fastTableName = fastTableName;
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public final void setLikeNum(int likeNum) {
        realmSet$likeNum(likeNum);
    }

    public final void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public final void setPhoto(String photo) {
        realmSet$photo(photo);
    }

    public final void setShareContents(String shareContents) {
        realmSet$shareContents(shareContents);
    }

    public final void setType(int type) {
        realmSet$type(type);
    }

    public final void setUpdateTime(Date date) {
        realmSet$updateTime(date);
    }

    /**
     * Assigns the field directly, bypassing the realm accessors like setLike and setFastTableName.
     */
    public final void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public final void setUserId(String userId) {
        realmSet$userId(userId);
    }
}
