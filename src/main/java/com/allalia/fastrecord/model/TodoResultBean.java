package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper holding a result code, a message and a list of to-do items.
 */
public class TodoResultBean {

    @Expose
    private int code;

    @Expose
    private String msg = "";

    /**
     * Starts empty, so getTodoList is non-null unless setTodoList(null) is called.
     */
    @Expose
    private List<Todo> todoList = new ArrayList<>();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final List<Todo> getTodoList() {
        return this.todoList;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public final void setTodoList(List<Todo> todoList) {
        this.todoList = todoList;
    }
}
