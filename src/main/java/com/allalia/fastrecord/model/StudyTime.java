/*
 * Stores one study session as a Realm object keyed by id, holding start, end and creation times, a
 * continue time, a pause time, subject and member strings and a memo. Public getters and setters
 * call the realmGet$ and realmSet$ accessors, so a Realm-managed proxy that overrides them reads
 * and writes the stored row instead. fastTableName and isUpload skip that path and use their
 * fields directly. StudyResultBean carries lists of these records, and every field has Gson's
 * Expose mark.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.data.StudyTimeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class StudyTime extends RealmObject implements StudyTimeRealmProxyInterface {
    /**
     * An int with no unit or bound checked in this class; continueTime and pauseTime are stored as
     * given, and nothing here relates them to startTime and endTime.
     */
    @Expose
    private int continueTime;

    /**
     * None of the four Date fields gets a default, so each stays null until its setter runs;
     * nothing here checks that endTime follows startTime.
     */
    @Expose
    private Date createTime;

    /**
     * Stored as a plain int; deleted, hide and share take whatever value is passed.
     */
    @Expose
    private int deleted;

    @Expose
    private Date endTime;

    /**
     * Not routed through a realm accessor, so a proxy override of the accessors leaves this field
     * alone; it starts as the class name.
     */
    @Expose
    private String fastTableName = "StudyTime";

    @Expose
    private int hide;

    @PrimaryKey
    @Expose
    private String id;

    /**
     * True from the constructor, and read and written only through isUpload and setUpload.
     */
    @Expose
    private boolean isUpload;

    @Expose
    private String member;

    @Expose
    private String memo;

    @Expose
    private int pauseTime;

    @Expose
    private int share;

    @Expose
    private Date startTime;

    @Expose
    private String subject;

    @Expose
    private Date updateTime;

    @Expose
    private String userId;

    public StudyTime() {
        // Only a Realm proxy has an object context to attach. It is attached first so the
        // realmSet$ defaults below act on a proxy that is ready, while a plain instance goes
        // straight to filling its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every accessor-backed String field gets an empty default through its accessor, so id,
        // userId, subject, member and memo all start non-null.
        realmSet$id("");
        realmSet$userId("");
        realmSet$subject("");
        realmSet$member("");
        realmSet$memo("");
        // Assigned on the field itself because isUpload has no realmSet$ accessor here.
        this.isUpload = true;
    }

    public final int getContinueTime() {
        return realmGet$continueTime();
    }

    public final Date getCreateTime() {
        return realmGet$createTime();
    }

    public final int getDeleted() {
        return realmGet$deleted();
    }

    public final Date getEndTime() {
        return realmGet$endTime();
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

    public final String getMember() {
        return realmGet$member();
    }

    public final String getMemo() {
        return realmGet$memo();
    }

    public final int getPauseTime() {
        return realmGet$pauseTime();
    }

    public final int getShare() {
        return realmGet$share();
    }

    public final Date getStartTime() {
        return realmGet$startTime();
    }

    public final String getSubject() {
        return realmGet$subject();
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
    public int realmGet$continueTime() {
        return this.continueTime;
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
    public Date realmGet$endTime() {
        return this.endTime;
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
    public String realmGet$member() {
        return this.member;
    }

    @Override
    public String realmGet$memo() {
        return this.memo;
    }

    @Override
    public int realmGet$pauseTime() {
        return this.pauseTime;
    }

    @Override
    public int realmGet$share() {
        return this.share;
    }

    @Override
    public Date realmGet$startTime() {
        return this.startTime;
    }

    @Override
    public String realmGet$subject() {
        return this.subject;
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
    public void realmSet$continueTime(int i) {
        this.continueTime = i;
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
    public void realmSet$endTime(Date date) {
        this.endTime = date;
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
    public void realmSet$member(String str) {
        this.member = str;
    }

    @Override
    public void realmSet$memo(String str) {
        this.memo = str;
    }

    @Override
    public void realmSet$pauseTime(int i) {
        this.pauseTime = i;
    }

    @Override
    public void realmSet$share(int i) {
        this.share = i;
    }

    @Override
    public void realmSet$startTime(Date date) {
        this.startTime = date;
    }

    @Override
    public void realmSet$subject(String str) {
        this.subject = str;
    }

    @Override
    public void realmSet$updateTime(Date date) {
        this.updateTime = date;
    }

    @Override
    public void realmSet$userId(String str) {
        this.userId = str;
    }

    public final void setContinueTime(int i) {
        realmSet$continueTime(i);
    }

    public final void setCreateTime(Date date) {
        realmSet$createTime(date);
    }

    public final void setDeleted(int i) {
        realmSet$deleted(i);
    }

    public final void setEndTime(Date date) {
        realmSet$endTime(date);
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

    public final void setMember(String str) {
        realmSet$member(str);
    }

    public final void setMemo(String str) {
        realmSet$memo(str);
    }

    public final void setPauseTime(int i) {
        realmSet$pauseTime(i);
    }

    public final void setShare(int i) {
        realmSet$share(i);
    }

    public final void setStartTime(Date date) {
        realmSet$startTime(date);
    }

    public final void setSubject(String str) {
        realmSet$subject(str);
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
