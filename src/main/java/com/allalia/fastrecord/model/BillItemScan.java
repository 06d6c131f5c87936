/*
 * Holds one recognized text line from a scan result; words is final, starts empty and has no
 * setter.
 */
package com.allalia.fastrecord.model;

import com.google.gson.annotations.Expose;

public final class BillItemScan {
    @Expose
    private final String words;

    public BillItemScan() {
        this.words = "";
    }

    public final String getWords() {
        return this.words;
    }
}
