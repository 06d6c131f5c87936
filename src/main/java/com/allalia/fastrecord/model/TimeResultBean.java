/*
 * Carries an int code, a message and a current time held as a String, as a Gson-annotated reply
 * bean. Nothing here parses that time, and both strings start empty.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

public class TimeResultBean {
    @Expose
    private int code;

    @Expose
    private String currentTime = "";

    @Expose
    private String msg = "";

    public final int getCode() {
        return this.code;
    }

    public final String getCurrentTime() {
        return this.currentTime;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setCurrentTime(String str) {
        this.currentTime = str;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }
}
