/*
 * Rounds dp times density to the nearest pixel: 10 dp at density 2.625 gives 26.25 + 0.5,
 * truncated to 26.
 */
package app.util

import android.content.Context

/**
 * dp 与像素换算
 */
object DensityUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
