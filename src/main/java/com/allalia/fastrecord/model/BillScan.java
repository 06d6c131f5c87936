/*
 * Holds a text-recognition result for a bill image: orientation, a log id, the list of recognized
 * lines and their count. The snake_case names are the JSON keys, since Gson maps fields by name by
 * default.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public final class BillScan {
    @Expose
    private int direction;
    @Expose
    private long log_id;
    /**
     * Defaults to an empty list; the getter returns this list itself, so changes a caller makes
     * are seen here.
     */
    @Expose
    private List<BillItemScan> words_result = new ArrayList<>();
    /**
     * Set on its own, separate from words_result; nothing in this class keeps it equal to that
     * list's size.
     */
    @Expose
    private int words_result_num;

    public final int getDirection() {
        return this.direction;
    }

    public final long getLog_id() {
        return this.log_id;
    }

    public final List<BillItemScan> getWords_result() {
        return this.words_result;
    }

    public final int getWords_result_num() {
        return this.words_result_num;
    }

    public final void setDirection(int direction) {
        this.direction = direction;
    }

    public final void setLog_id(long logId) {
        this.log_id = logId;
    }

    public final void setWords_result(List<BillItemScan> list) {
        this.words_result = list;
    }

    public final void setWords_result_num(int wordsResultNum) {
        this.words_result_num = wordsResultNum;
    }
}
