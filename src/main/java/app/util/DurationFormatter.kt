/*
 * Numbers keep at most two decimals and use US symbols, so the separator is a dot in any locale.
 */
package app.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.random.Random

/**
 * 时长与数字的显示格式
 */
object DurationFormatter {
    /** 最多两位小数的普通数字，如 "7.5"，可再解析回 double */
    fun formatDecimal(value: Double): String =
        DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value)

    fun formatHours(hours: Double): String = formatDecimal(hours) + "h"

    /**
     * Milliseconds become hours before formatting: 5400000 ms gives 1.5, shown as "1.5h".
     */
    fun formatMillisAsHours(millis: Long): String = formatHours(millis / 3600000.0)

    /** 六位随机数字 */
    fun randomNumberString(): String = (100000 + Random.nextInt(900000)).toString()
}
