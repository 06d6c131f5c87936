// Stand-in for MPAndroidChart's Highlight: the index of the selected entry.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int index;

    public Highlight(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
