/*
 * Holds one Realm-stored bill keyed by a string id: amount, type, category, member, bill book,
 * memo, bill date, creation and update times and hide, share and deleted flags, all marked @Expose
 * for Gson. Each persisted field's public getter and setter routes through a realmGet$/realmSet$
 * pair, which Realm's generated proxy overrides to read and write storage, while a plain instance
 * just uses the Java field. fastTableName and isUpload are also exposed, but their final accessors
 * read and write the fields directly, and the constructor sets both. The constructor fills every
 * string field with a non-null value before any caller sees the object.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import app.data.BillProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * The realmGet$ and realmSet$ methods implement the proxy interface; here they only return or
 * assign fields, and Realm's generated subclass replaces them for managed objects.
 */
public class Bill extends RealmObject implements BillProxyInterface {
    @Expose
    private String billBook;
    @Expose
    private Date billDate;
    @Expose
    private String category;
    @Expose
    private Date createTime;
    @Expose
    private int deleted;
    @Expose
    private String fastTableName;
    @Expose
    private int hide;
    /**
     * Primary key that defaults to an empty string, so each Bill needs a distinct id before it is
     * stored next to another, because two defaults would share the same key.
     */
    @PrimaryKey
    @Expose
    private String id;
    @Expose
    private boolean isUpload;
    @Expose
    private String member;
    @Expose
    private String memo;
    /**
     * Stored as a double with no rounding in any accessor here; an unset bill holds 0.0.
     */
    @Expose
    private double money;
    @Expose
    private int share;
    @Expose
    private int type;
    @Expose
    private Date updateTime;
    @Expose
    private String userId;

    /**
     * Proxy context injection comes first so the realmSet$ calls that follow already work on a
     * managed proxy. Then id, userId, memo, category, member and billBook become empty strings.
     * The three dates stay null, money stays 0.0 and the int flags stay 0.
     */
    public Bill() {
        // Sets up the Realm proxy state when this instance is a managed proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$userId("");
        realmSet$memo("");
        // One empty-string local is shared by the next three setters; the effect is the same as
        // passing the literal to each.
        String empty = "";
        realmSet$category(empty);
        realmSet$member(empty);
        realmSet$billBook(empty);
        // Gives a new bill its fixed table name and marks it as uploaded by default; callers clear
        // the mark with setUpload(false).
        this.fastTableName = "Bill";
        this.isUpload = true;
    }

    /**
     * Reads through realmGet$billBook so a managed proxy returns the stored value; every
     * persisted-field getter below does the same.
     */
    public final String getBillBook() {
        return realmGet$billBook();
    }

    public final Date getBillDate() {
        return realmGet$billDate();
    }

    public final String getCategory() {
        return realmGet$category();
    }

    public final Date getCreateTime() {
        return realmGet$createTime();
    }

    public final int getDeleted() {
        return realmGet$deleted();
    }

    /**
     * Reads the field directly, as isUpload does, with no realm accessor involved.
     */
    public final String getFastTableName() {
        return this.fastTableName;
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

    public final double getMoney() {
        return realmGet$money();
    }

    public final int getShare() {
        return realmGet$share();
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
        return this.isUpload;
    }

    @Override
    public String realmGet$billBook() {
        return this.billBook;
    }

    @Override
    public Date realmGet$billDate() {
        return this.billDate;
    }

    @Override
    public String realmGet$category() {
        return this.category;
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
    public double realmGet$money() {
        return this.money;
    }

    @Override
    public int realmGet$share() {
        return this.share;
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
    public void realmSet$billBook(String billBook) {
        this.billBook = billBook;
    }

    @Override
    public void realmSet$billDate(Date date) {
        this.billDate = date;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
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
    public void realmSet$hide(int hide) {
        this.hide = hide;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$member(String member) {
        this.member = member;
    }

    @Override
    public void realmSet$memo(String memo) {
        this.memo = memo;
    }

    /**
     * Assigns the amount exactly as passed, including negative or fractional values, since nothing
     * here checks or rounds it.
     */
    @Override
    public void realmSet$money(double d) {
        this.money = d;
    }

    @Override
    public void realmSet$share(int share) {
        this.share = share;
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
     * Writes through realmSet$billBook so a managed proxy updates storage; every persisted-field
     * setter below follows this route.
     */
    public final void setBillBook(String billBook) {
        realmSet$billBook(billBook);
    }

    public final void setBillDate(Date date) {
        realmSet$billDate(date);
    }

    public final void setCategory(String category) {
        realmSet$category(category);
    }

    public final void setCreateTime(Date date) {
        realmSet$createTime(date);
    }

    public final void setDeleted(int deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * Assigns the field directly, as setUpload does, bypassing the realm accessor pair.
     */
    public final void setFastTableName(String fastTableName) {
        this.fastTableName = fastTableName;
    }

    public final void setHide(int hide) {
        realmSet$hide(hide);
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setMember(String member) {
        realmSet$member(member);
    }

    public final void setMemo(String memo) {
        realmSet$memo(memo);
    }

    public final void setMoney(double d) {
        realmSet$money(d);
    }

    public final void setShare(int share) {
        realmSet$share(share);
    }

    public final void setType(int type) {
        realmSet$type(type);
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
