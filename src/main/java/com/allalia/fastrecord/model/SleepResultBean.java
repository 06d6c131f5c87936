/*
 * Carries a code, a message and a list of Punch records as one Gson-annotated reply. The list
 * starts empty rather than null, but setPunchList stores whatever it is given, including null.
 * getPunchList hands back that same list object.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SleepResultBean {
    @Expose
    private int code;

    @Expose
    private String msg = "";

    @Expose
    private List<Punch> punchList = new ArrayList<>();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final List<Punch> getPunchList() {
        return this.punchList;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }

    public final void setPunchList(List<Punch> list) {
        this.punchList = list;
    }
}
