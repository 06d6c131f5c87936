/*
 * Holds a user's id, mobile, token, oldUserId, allowLogin value and upload flag as Gson-exposed
 * fields with plain getters and setters. Every String field starts as an empty string rather than
 * null, so a fresh instance never returns null from these getters unless a setter was passed null.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

public class User {

    @Expose
    private String id = "";

    @Expose
    private String mobile = "";

    @Expose
    private String token = "";

    @Expose
    private String oldUserId = "";

    @Expose
    private int allowLogin;

    @Expose
    private boolean isUpload = true;

    public final int getAllowLogin() {
        return allowLogin;
    }

    public final String getId() {
        return id;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getOldUserId() {
        return oldUserId;
    }

    public final String getToken() {
        return token;
    }

    public final boolean isUpload() {
        return isUpload;
    }

    public final void setAllowLogin(int allowLogin) {
        this.allowLogin = allowLogin;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setOldUserId(String oldUserId) {
        this.oldUserId = oldUserId;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }
}
