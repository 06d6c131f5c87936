/*
 * Holds one user's counters and identifiers as a Gson-mapped bean: three int fields and two string
 * fields, each with a getter and a setter that only read or assign the field.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

public class AIStatistic {
    @Expose
    private int cameraAllowUse;
    /**
     * Both string fields start as empty strings rather than null, so an instance built without
     * JSON input returns an empty string from getMobile and getUserId. The int fields start at 0.
     */
    @Expose
    private String mobile = "";
    @Expose
    private int saved;
    @Expose
    private String userId = "";
    @Expose
    private int voiceAllowUse;

    public final int getCameraAllowUse() {
        return this.cameraAllowUse;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final int getSaved() {
        return this.saved;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final int getVoiceAllowUse() {
        return this.voiceAllowUse;
    }

    public final void setCameraAllowUse(int cameraAllowUse) {
        this.cameraAllowUse = cameraAllowUse;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setSaved(int saved) {
        this.saved = saved;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setVoiceAllowUse(int voiceAllowUse) {
        this.voiceAllowUse = voiceAllowUse;
    }
}
