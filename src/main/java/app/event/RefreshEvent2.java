package app.event;

public final class RefreshEvent2 {
    /**
     * Carries no data; the event type alone is the signal.
     */
    public RefreshEvent2() {
    }
}
