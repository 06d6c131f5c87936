/*
 * Carries a response envelope of code, message and a list of Bill records, all marked @Expose for
 * Gson, with plain getters and setters.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class BillResultBean {
    @Expose
    private int code;
    @Expose
    private String msg = "";
    /**
     * Starts as an empty list so getBillList is non-null unless setBillList is given null; the
     * getter returns this list itself.
     */
    @Expose
    private List<Bill> billList = new ArrayList<>();

    public final List<Bill> getBillList() {
        return this.billList;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setBillList(List<Bill> list) {
        this.billList = list;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
