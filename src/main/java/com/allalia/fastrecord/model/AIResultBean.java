/*
 * Carries a response envelope of an integer code, a message and one AIStatistic payload, each a
 * plain field with a getter and setter and marked @Expose for Gson.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

public class AIResultBean {
    @Expose
    private int code;
    @Expose
    private String msg = "";
    @Expose
    private AIStatistic aiStatistic;

    public final AIStatistic getAiStatistic() {
        return this.aiStatistic;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setAiStatistic(AIStatistic aiStatistic) {
        this.aiStatistic = aiStatistic;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
