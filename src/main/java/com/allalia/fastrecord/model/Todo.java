package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allalia_fastrecord_model_TodoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Implementing the generated proxy interface makes the realmGet$/realmSet$ methods part of this
 * class, so a Realm proxy subclass can override them and the final getters below reach managed
 * storage through the same calls.
 */
public class Todo extends RealmObject implements com_allalia_fastrecord_model_TodoRealmProxyInterface {

    @PrimaryKey
    @Expose
    private String id; // 待办事项id

    @Expose
    private String userId; //用户id

    @Expose
    private String content; //内容

    @Expose
    private Date createTime; //创建时间

    @Expose
    private Date updateTime; //更新时间

    @Expose
    private int deleted; //是否删除

    @Expose
    private int hide; //是否隐藏

    @Expose
    private int frequency; //重复类型

    @Expose
    private int share; //是否分享

    @Expose
    private Date remindTime;

    /**
     * Not reached through any realmGet$/realmSet$ accessor; only the constructor, getFastTableName
     * and setFastTableName touch it.
     */
    @Expose
    private String fastTableName; //表名

    /**
     * Set to true by the constructor and, like fastTableName, read and written directly rather
     * than through an accessor.
     */
    @Expose
    private boolean isUpload;


    public Todo() {
        // A proxy needs its Realm context injected before the realmSet$ calls below, because on a
        // proxy those calls go to its overrides rather than to the plain field setters.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // One empty string is shared as the default for id, userId and content, so none of them is
        // null on a fresh object.
        String s = "";
        realmSet$id(s);
        realmSet$userId(s);
        realmSet$content(s);
        String nameTmp = "Todo";
        fastTableName = nameTmp;
        isUpload = true;
    }

    public final String getContent() {
        return realmGet$content();
    }

    public final void setContent(String content) {
        realmSet$content(content);
    }

    public final Date getCreateTime() {
        return realmGet$createTime();
    }

    public final String getFastTableName() {
        return this.fastTableName;
    }


    public final int getFrequency() {
        return realmGet$frequency();
    }

    public final int getHide() {
        return realmGet$hide();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final Date getRemindTime() {
        return realmGet$remindTime();
    }

    public final int getShare() {
        return realmGet$share();
    }

    public final Date getUpdateTime() {
        return realmGet$updateTime();
    }

    public final void setUpdateTime(Date updateTime) {
        realmSet$updateTime(updateTime);
    }

    public final int getDeleted() {
        return realmGet$deleted();
    }

    public final void setDeleted(int deleted) {
        realmSet$deleted(deleted);
    }
    
    public final void setHide(int hide) {
        realmSet$hide(hide);
    }

    public final void setFrequency(int frequency) {
        realmSet$frequency(frequency);
    }

    public final void setShare(int share) {
        realmSet$share(share);
    }

    public final void setRemindTime(Date time) {
        realmSet$remindTime(time);
    }

    public final String getUserId() {
        return realmGet$userId();
    }

    public final boolean isUpload() {
        return this.isUpload;
    }

    public final void setCreateTime(Date createTime) {
        this.realmSet$createTime(createTime);
    }

    public final void setFastTableName(String fastTableName) {
        this.fastTableName = fastTableName;
    }

    public final void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public final void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Plain field accessors used when the object is not managed by Realm; each setter stores its
     * argument as given, null included, with no checks.
     */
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
    public int realmGet$frequency() {
        return this.frequency;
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
    public Date realmGet$remindTime() {
        return this.remindTime;
    }

    @Override
    public int realmGet$share() {
        return this.share;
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
    public void realmSet$frequency(int frequency) {
        this.frequency = frequency;
    }

    @Override
    public void realmSet$hide(int hide) {
        this.hide = hide;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$remindTime(Date remindTime) {
        this.remindTime = remindTime;
    }

    @Override
    public void realmSet$share(int share) {
        this.share = share;
    }

    @Override
    public void realmSet$updateTime(Date UpdateTime) {
        this.updateTime = UpdateTime;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
