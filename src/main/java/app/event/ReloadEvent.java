/*
 * Holds no fields; when one is posted, SleepTimeFragment refreshes its punch list on the main
 * thread.
 */
package app.event;

/**
 * 通知重新加载数据的事件
 */

public final class ReloadEvent {
    public ReloadEvent() {
    }
}
