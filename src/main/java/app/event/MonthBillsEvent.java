package app.event;

/**
 * Carries no data; posted when this month's bills have been reloaded.
 */
public final class MonthBillsEvent {
    public MonthBillsEvent() {
    }
}
