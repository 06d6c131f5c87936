package com.allalia.fastrecord.model;

import c.j.c.y.a;

/**
 * Both String fields start empty rather than null, and the three int fields start at 0. The
 * setters pass any value through unchecked, including null and negative numbers.
 */
public class AIStatistic {
    @a
    private int cameraAllowUse;
    @a
    private String mobile = "";
    @a
    private int saved;
    @a
    private String userId = "";
    @a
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
