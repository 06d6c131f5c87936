/*
 * Holds one record of a page and button pair with a creation time, a user id and a table name, as
 * a plain Gson-annotated bean with no storage of its own. Each field is written by its setter and
 * read back unchanged.
 */
package com.allalia.fastrecord.model;

import app.core.FamilyStore;
import com.google.gson.annotations.Expose;

import java.util.Date;

public class OperateInfo {
    @Expose
    private Date createTime;

    @Expose
    private String page = "";

    @Expose
    private String button = "";

    @Expose
    private String userId = FamilyStore.INSTANCE.getUserId();

    @Expose
    private String fastTableName = "OperateInfo";

    public final String getButton() {
        return button;
    }

    public final Date getCreateTime() {
        return createTime;
    }

    public final String getFastTableName() {
        return fastTableName;
    }

    public final String getPage() {
        return page;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setButton(String str) {
        this.button = str;
    }

    public final void setCreateTime(Date date) {
        this.createTime = date;
    }

    public final void setFastTableName(String str) {
        this.fastTableName = str;
    }

    public final void setPage(String str) {
        this.page = str;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }
}
