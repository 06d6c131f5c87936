/*
 * Carries a member-list response as Gson maps it: code, msg and memberList, all starting non-null
 * so absent keys leave "" or an empty list. Getters return the held objects, and setters replace
 * them, throwing on null.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class MemberResultBean {
    @Expose
    private int code;
    @Expose
    private String msg = "";
    @Expose
    private List<Member> memberList = new ArrayList<>();

    public final int getCode() {
        return code;
    }

    public final List<Member> getMemberList() {
        return memberList;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMemberList(List<Member> memberList) {
        Intrinsics.checkNotNullParameter(memberList, "<set-?>");
        this.memberList = memberList;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }
}
