/*
 * Shows an alert with the sayExample and ocrTip strings on two lines and a single confirm button
 * that just closes it; cancelable decides whether the dialog can be cancelled.
 */
package app.common

import android.app.AlertDialog
import android.content.Context
import app.core.AppStrings

/**
 * 记账页的使用提示：可以说一句话记一笔账，也可以截图识别账单
 */
class NoticeDialog(private val context: Context) {
    fun show(cancelable: Boolean) {
        AlertDialog.Builder(context)
            .setMessage(AppStrings.sayExample + "\n" + AppStrings.ocrTip)
            .setCancelable(cancelable)
            .setPositiveButton(AppStrings.confirm, null)
            .show()
    }
}
