/*
 * Carries an int code and a message string as a Gson-annotated reply bean; the message defaults to
 * an empty string and the code to zero.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

public class ResultBean {
    @Expose
    private int code;

    @Expose
    private String msg = "";

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }
}
