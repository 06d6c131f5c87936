/*
 * Wraps a numeric code, a message and a User as Gson-exposed fields; msg and user start non-null,
 * as an empty string and a fresh User, so getUser on a new instance returns an object, not null.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

public class UserResultBean {

    @Expose
    private int code;

    @Expose
    private String msg = "";

    @Expose
    private User user = new User();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setUser(User user) {
        this.user = user;
    }
}
