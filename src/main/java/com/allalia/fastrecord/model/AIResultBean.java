package com.allalia.fastrecord.model;

import c.j.c.y.a;

/**
 * code starts at 0, msg as the empty string and aiStatistic as null until each is assigned.
 * Callers must handle a null aiStatistic.
 */
public class AIResultBean {
    @a
    private int code;
    @a
    private String msg = "";
    @a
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
