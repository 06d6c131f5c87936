package app.event;

/**
 * 背景色更改事件
 */

public final class BackgroundColorEvent {
}
