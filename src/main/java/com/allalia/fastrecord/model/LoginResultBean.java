package com.allalia.fastrecord.model;

import c.j.c.y.a;

import e.x.d.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Result holder. Without setters being called, code is 0, msg is "" and every list is empty, never
 * null.
 */
public class LoginResultBean {
    @a
    private int code;
    @a
    private String msg = "";
    @a
    private List<Bill> billList = new ArrayList<>();
    @a
    private List<BillStatistic> billStatistics = new ArrayList<>();
    @a
    private List<Todo> todoList = new ArrayList<>();
    @a
    private List<StudyTime> studyTimeList = new ArrayList<>();
    @a
    private List<Punch> punchList = new ArrayList<>();
    @a
    private List<Member> memberList = new ArrayList<>();
    @a
    private List<Subject> subjectList = new ArrayList<>();
    @a
    private List<Category> categoryList = new ArrayList<>();

    /**
     * Getters return the held list, not a copy. A caller adding to or clearing it changes this
     * object's contents.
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
     * This replaces the list reference outright. The previous list is not merged or copied.
     */
    public final void setBillList(List<Bill> billList) {
        l_2.e(billList, "<set-?>");
        this.billList = billList;
    }

    public final void setBillStatistics(List<BillStatistic> billStatistics) {
        l_2.e(billStatistics, "<set-?>");
        this.billStatistics = billStatistics;
    }

    public final void setCategoryList(List<Category> categoryList) {
        l_2.e(categoryList, "<set-?>");
        this.categoryList = categoryList;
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

    public final void setPunchList(List<Punch> punchList) {
        l_2.e(punchList, "<set-?>");
        this.punchList = punchList;
    }

    public final void setStudyTimeList(List<StudyTime> studyTimeList) {
        l_2.e(studyTimeList, "<set-?>");
        this.studyTimeList = studyTimeList;
    }

    public final void setSubjectList(List<Subject> subjectList) {
        l_2.e(subjectList, "<set-?>");
        this.subjectList = subjectList;
    }

    public final void setTodoList(List<Todo> todoList) {
        l_2.e(todoList, "<set-?>");
        this.todoList = todoList;
    }
}
