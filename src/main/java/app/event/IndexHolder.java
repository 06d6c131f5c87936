/*
 * Mutable holder for one int index that starts at zero.
 */
package app.event;

public final class IndexHolder {
    public int index;

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}
