/*
 * Carries two Gson-exposed int values, uploadTime and phoneType, with plain getters and setters;
 * both start at zero until set.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

public final class UploadDataTimeModel {

    @Expose
    private int uploadTime;

    @Expose
    private int phoneType;

    public final int getPhoneType() {
        return this.phoneType;
    }

    public final int getUploadTime() {
        return this.uploadTime;
    }

    public final void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public final void setUploadTime(int uploadTime) {
        this.uploadTime = uploadTime;
    }
}
