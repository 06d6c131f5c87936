/*
 * Declares three column attributes: indexed, primary key and required.
 */
package app.data;

public enum ColumnAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED;
}
