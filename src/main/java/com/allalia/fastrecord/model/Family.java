/*
 * Groups a family's members, subjects and categories as three lists that Gson can map through
 * @Expose. Each list starts empty and non-null; getters return the held list itself, and setters
 * replace it, throwing on null before assigning.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class Family {

    /**
     * Every list field starts as a fresh ArrayList, so a key absent from the JSON leaves it empty.
     */
    @Expose
    private List<Member> members = new ArrayList<>();

    @Expose
    private List<Subject> subjects = new ArrayList<>();

    @Expose
    private List<Category> categories = new ArrayList<>();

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
        Intrinsics.checkNotNullParameter(categories, "<set-?>");
        this.categories = categories;
    }

    public final void setMembers(List<Member> members) {
        Intrinsics.checkNotNullParameter(members, "<set-?>");
        this.members = members;
    }

    public final void setSubjects(List<Subject> subjects) {
        Intrinsics.checkNotNullParameter(subjects, "<set-?>");
        this.subjects = subjects;
    }
}
