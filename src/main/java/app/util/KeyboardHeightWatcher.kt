/*
 * Runs on every global layout pass of the decor view and posts an IndexHolder only when the
 * keyboard state flips; the shown flag starts false, so nothing is posted until a keyboard first
 * appears.
 */
package app.util

import android.app.Activity
import android.graphics.Rect
import app.event.IndexHolder
import org.greenrobot.eventbus.EventBus

/**
 * 监听软键盘的弹出与收起：弹出时发送 index 0（隐藏底部栏），收起时发送 index 1（显示底部栏）
 */
class KeyboardHeightWatcher {
    companion object {
        fun observeKeyboard(activity: Activity) {
            val root = activity.window.decorView
            var shown = false
            root.viewTreeObserver.addOnGlobalLayoutListener {
                val visible = Rect()
                root.getWindowVisibleDisplayFrame(visible)
                val keyboardHeight = root.height - visible.bottom
                // A keyboard counts as shown when more than a quarter of the root height is
                // hidden: on a 2000 px root, a visible bottom of 1400 leaves 600, which is more
                // than 500.
                val nowShown = keyboardHeight > root.height / 4
                if (nowShown != shown) {
                    shown = nowShown
                    val event = IndexHolder()
                    event.index = if (nowShown) 0 else 1
                    EventBus.getDefault().post(event)
                }
            }
        }
    }
}
