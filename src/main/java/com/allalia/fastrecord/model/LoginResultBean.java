package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class LoginResultBean {
    /**
     * code starts at 0 and is stored as given; this class does not interpret it.
     */
    @Expose
    private int code;
    @Expose
    private String msg = "";
    /**
     * Each list begins as its own empty ArrayList, so callers can iterate without a null check
     * even when nothing was received.
     */
    @Expose
    private List<Bill> billList = new ArrayList<>();
    @Expose
    private List<BillStatistic> billStatistics = new ArrayList<>();
    @Expose
    private List<Todo> todoList = new ArrayList<>();
    @Expose
    private List<StudyTime> studyTimeList = new ArrayList<>();
    @Expose
    private List<Punch> punchList = new ArrayList<>();
    @Expose
    private List<Member> memberList = new ArrayList<>();
    @Expose
    private List<Subject> subjectList = new ArrayList<>();
    @Expose
    private List<Category> categoryList = new ArrayList<>();

    /**
     * Returns the held list, not a copy, so a caller's add or remove changes the bean.
     */
    public final List<Bill> getBillList() {
        return billList;
    }

    public final List<BillStatistic> getBillStatistics() {
        return billStatistics;
    }

    public final List<Category> getCategoryList() {
        return categoryList;
    }

    public final int getCode() {
        return code;
    }

    public final List<Member> getMemberList() {
        return memberList;
    }

    public final String getMsg() {
        return msg;
    }

    public final List<Punch> getPunchList() {
        return punchList;
    }

    public final List<StudyTime> getStudyTimeList() {
        return studyTimeList;
    }

    public final List<Subject> getSubjectList() {
        return subjectList;
    }

    public final List<Todo> getTodoList() {
        return todoList;
    }

    /**
     * Stores the given list itself; a null list throws and the previous list stays, while an empty
     * one is accepted. The other list setters behave the same.
     */
    public final void setBillList(List<Bill> billList) {
        Intrinsics.checkNotNullParameter(billList, "<set-?>");
        this.billList = billList;
    }

    public final void setBillStatistics(List<BillStatistic> billStatistics) {
        Intrinsics.checkNotNullParameter(billStatistics, "<set-?>");
        this.billStatistics = billStatistics;
    }

    public final void setCategoryList(List<Category> categoryList) {
        Intrinsics.checkNotNullParameter(categoryList, "<set-?>");
        this.categoryList = categoryList;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMemberList(List<Member> memberList) {
        Intrinsics.checkNotNullParameter(memberList, "<set-?>");
        this.memberList = memberList;
    }

    /**
     * msg must be non-null, but "" is allowed.
     */
    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setPunchList(List<Punch> punchList) {
        Intrinsics.checkNotNullParameter(punchList, "<set-?>");
        this.punchList = punchList;
    }

    public final void setStudyTimeList(List<StudyTime> studyTimeList) {
        Intrinsics.checkNotNullParameter(studyTimeList, "<set-?>");
        this.studyTimeList = studyTimeList;
    }

    public final void setSubjectList(List<Subject> subjectList) {
        Intrinsics.checkNotNullParameter(subjectList, "<set-?>");
        this.subjectList = subjectList;
    }

    public final void setTodoList(List<Todo> todoList) {
        Intrinsics.checkNotNullParameter(todoList, "<set-?>");
        this.todoList = todoList;
    }
}
