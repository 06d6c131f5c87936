/*
 * Holds one member as a Realm object, with id as primary key and the user reference, name,
 * oldName, mobile, photo, sort order, deleted flag and timestamps exposed to Gson. It also keeps a
 * subjectList of Subject objects that has no @Expose and no accessor pair. The constructor fills
 * strings with "", creates an empty subjectList and marks the object for upload. Stored fields
 * pass through realmGet$/realmSet$, while oldName, subjectList, fastTableName and isUpload are
 * plain fields. String and list setters throw on null before writing.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import app.data.MemberRealmFields;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Member extends RealmObject implements MemberRealmFields {

    /**
     * Primary key: id identifies the row, and a new object has "" here until setId is called.
     */
    @PrimaryKey
    @Expose
    private String id;

    @Expose
    private String userId;
    @Expose
    private String name;

    /**
     * oldName sits beside name as a plain field, set only by the constructor and setOldName, never
     * through realmSet$.
     */
    @Expose
    private String oldName;

    @Expose
    private String mobile;
    @Expose
    private String photo;
    @Expose
    private Date createTime;

    @Expose
    private int sortNum;

    @Expose
    private Date updateTime;

    @Expose
    private int deleted;

    private List<Subject> subjectList;

    @Expose
    private String fastTableName;

    @Expose
    private boolean isUpload;

    public Member() {
        // A proxy subclass gets its context before the realmSet$ defaults below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stored strings start as ""; the dates stay null, and sortNum and deleted stay 0.
        realmSet$id("");
        realmSet$userId("");
        realmSet$name("");
        oldName = "";
        realmSet$mobile("");
        realmSet$photo("");
        // Each Member gets its own empty list, so getSubjectList starts non-null and
        // setSubjectList rejects null.
        subjectList = new ArrayList<>();
        fastTableName = "Member";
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

    public final String getMobile() {
        return realmGet$mobile();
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

    /**
     * Returns the live list, so adding to it changes this member's subjects directly.
     */
    public final List<Subject> getSubjectList() {
        return subjectList;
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
     * The public methods reach stored fields only through these accessors; each just reads or
     * writes this class's field.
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
    public String realmGet$mobile() {
        return mobile;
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
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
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

    /**
     * The Date and int setters make no Intrinsics.e call, so a null Date is passed through.
     */
    public final void setCreateTime(Date date) {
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

    /**
     * A null mobile throws before writing and the old number stays; "" is accepted.
     */
    public final void setMobile(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "<set-?>");
        realmSet$mobile(mobile);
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

    /**
     * Replaces the list reference itself, not its contents; null throws and leaves the old list.
     */
    public final void setSubjectList(List<Subject> subjectList) {
        Intrinsics.checkNotNullParameter(subjectList, "<set-?>");
        this.subjectList = subjectList;
    }

    public final void setUpdateTime(Date date) {
        realmSet$updateTime(date);
    }

    /**
     * isUpload is set on the field; no check applies to a boolean.
     */
    public final void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        realmSet$userId(userId);
    }
}
