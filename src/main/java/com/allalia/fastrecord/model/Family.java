package com.allalia.fastrecord.model;

import c.j.c.y.a;

import e.x.d.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups members, subjects and categories. Each list starts empty, so a fresh instance returns an
 * empty list rather than null.
 */
public class Family {

    @a
    private List<Member> members = new ArrayList<>();

    @a
    private List<Subject> subjects = new ArrayList<>();

    @a
    private List<Category> categories = new ArrayList<>();

    /**
     * This returns the held list itself, so changes made by the caller show up in this object.
     */
    public final List<Category> getCategories() {
        return categories;
    }

    public final List<Member> getMembers() {
        return members;
    }

    public final List<Subject> getSubjects() {
        return subjects;
    }

    public final void setCategories(List<Category> categories) {
        l_2.e(categories, "<set-?>");
        this.categories = categories;
    }

    public final void setMembers(List<Member> members) {
        l_2.e(members, "<set-?>");
        this.members = members;
    }

    public final void setSubjects(List<Subject> subjects) {
        l_2.e(subjects, "<set-?>");
        this.subjects = subjects;
    }
}
