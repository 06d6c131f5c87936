/*
 * Two sort directions. The ascending field is true for ASCENDING and false for DESCENDING.
 */
package app.data;

public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);

    public final boolean ascending;

    SortOrder(boolean ascending) {
        this.ascending = ascending;
    }
}
