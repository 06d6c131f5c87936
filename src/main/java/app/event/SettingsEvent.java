/*
 * Holds no fields, so an instance signals only through its type.
 */
package app.event;

public final class SettingsEvent {
    public SettingsEvent() {
    }
}
