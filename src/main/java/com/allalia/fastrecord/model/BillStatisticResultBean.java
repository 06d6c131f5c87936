/*
 * Carries a response envelope of code, message and a list of BillStatistic records, all marked
 * @Expose for Gson, with plain getters and setters.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class BillStatisticResultBean {
    @Expose
    private int code;
    @Expose
    private String msg = "";
    /**
     * Starts as an empty list so getBillStatistics is non-null unless the setter is given null;
     * the getter returns this list itself, not a copy.
     */
    @Expose
    private List<BillStatistic> billStatistics = new ArrayList<>();

    public final List<BillStatistic> getBillStatistics() {
        return this.billStatistics;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setBillStatistics(List<BillStatistic> list) {
        this.billStatistics = list;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
