package com.allalia.fastrecord.model;

import c.j.c.y.a;

import e.x.d.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Result holder. Until set, code is 0, msg is "" and memberList is an empty list, never null.
 */
public class MemberResultBean {
    @a
    private int code;
    @a
    private String msg = "";
    @a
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
        l_2.e(memberList, "<set-?>");
        this.memberList = memberList;
    }

    public final void setMsg(String msg) {
        l_2.e(msg, "<set-?>");
        this.msg = msg;
    }
}
