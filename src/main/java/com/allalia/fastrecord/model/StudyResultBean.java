/*
 * Carries a code, a message and a list of StudyTime records as one Gson-annotated reply. The list
 * starts empty rather than null, but setStudyTimeList stores whatever it receives, including null.
 * getStudyTimeList returns that same list object.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class StudyResultBean {
    @Expose
    private int code;

    @Expose
    private String msg = "";

    @Expose
    private List<StudyTime> studyTimeList = new ArrayList<>();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final List<StudyTime> getStudyTimeList() {
        return this.studyTimeList;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }

    public final void setStudyTimeList(List<StudyTime> list) {
        this.studyTimeList = list;
    }
}
