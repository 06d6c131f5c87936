/*
 * Dates are formatted with the default locale. Zeros are stripped only from strings containing a
 * dot, so "100" stays intact. Truncation counts UTF-16 chars and keeps maxLength of them before
 * any ellipsis.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 列表和标签里的文字格式化：日期、金额去尾零、截断
 */
object TextFormatter {
    /**
     * A fresh SimpleDateFormat per call means no instance is shared between threads; an invalid
     * pattern throws IllegalArgumentException.
     */
    fun formatDate(millis: Long, format: String): String = SimpleDateFormat(format).format(Date(millis))

    /** "12.50" → "12.5", "12.0" → "12" */
    fun trimTrailingZeros(number: String): String =
        if (number.contains('.')) number.trimEnd('0').trimEnd('.') else number

    /** 超过 maxLength 时截断并加 "..." */
    fun truncateWithEllipsis(text: String, maxLength: Int): String =
        if (text.length > maxLength) text.substring(0, maxLength) + "..." else text

    /** 超过 maxLength 时直接截断 */
    @JvmOverloads
    fun truncate(text: String, maxLength: Int = 5): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text
}
