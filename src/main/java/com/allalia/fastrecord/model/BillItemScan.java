package com.allalia.fastrecord.model;

import c.j.c.y.a;

public final class BillItemScan {
    @a
    private final String words;

    /**
     * words is final and has no setter, so outside reflection every instance reports the empty
     * string.
     */
    public BillItemScan() {
        this.words = "";
    }

    public final String getWords() {
        return this.words;
    }
}
