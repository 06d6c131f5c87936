/*
 * Formats, parses and labels dates for display, working on strings in "yyyy-MM-dd" or "yyyy-MM-dd
 * HH:mm:ss" form. Text is built with TextFormatter.formatDate, and parsing uses a new
 * SimpleDateFormat each time. normalizeDateDesc is the central step: it turns a month-day string
 * into a today, yesterday or similar label from AppStrings. toMonthDay feeds it, and the friendly
 * formatters test its result against those labels. Input that does not match the parse pattern
 * makes SimpleDateFormat.parse throw ParseException, which these functions do not catch.
 */
package app.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import app.core.AppStrings
import org.jetbrains.anko.append
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
    /**
     * Shared by currentDate and normalizeDate. Because it is a var, reassigning it changes the
     * output of both.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun currentDate(): String {
        // dateFormat always gives ten characters, so normalizeDate returns them unchanged and
        // padAndJoin has nothing to pad.
        return padAndJoin(normalizeDate(dateFormat.format(Date())), "-")
    }

    /**
     * Blank input becomes today's date, and any ten-character string is returned without checks.
     * Other input is split on "-". The first part is kept, except that "0001" becomes the current
     * year. A later part of four characters keeps only its last two, so "x-1234" becomes "x-34".
     * Short parts are not padded here.
     */
    fun normalizeDate(wrongDate: String): String {
        if (wrongDate.isBlank()) {
            return dateFormat.format(Date())
        }
        if (wrongDate.length == 10) {
            return wrongDate
        }
        val items = wrongDate.split("-")
        var knownDate = ""
        for (i in items.indices) {
            if (i == 0) {
                knownDate = items[i]
                if (knownDate == "0001") {
                    knownDate = getYear(Date()).toString()
                }
            } else {
                knownDate += if (items[i].length == 4) {
                    "-" + items[i].substring(2)
                } else {
                    "-" + items[i]
                }
            }
        }
        return knownDate
    }


    fun getYear(date: Date): Int {
        // 获取年份
        return SimpleDateFormat("yyyy").format(date).toInt()
    }

    fun isThisYear(date: Date): Boolean {
        return getYear(date) == getYear(Date())
    }


    fun currentYearMonth(): String {
        val currentDate = currentDate()
        // The first seven characters of yyyy-MM-dd are the yyyy-MM prefix.
        return currentDate.substring(0, 7)
    }

    /**
     * Renders now, one and two days back, and one and two days ahead in the same pattern, and the
     * first exact match picks the label. Text matching none of them is returned as given.
     */
    fun normalizeDateDesc(dateDesc: String, format: String = "M月d日"): String {
        return when (dateDesc) {
            formatNow(format) -> AppStrings.today
            formatYesterday(format) -> AppStrings.yesterday
            formatDayBeforeYesterday(format) -> AppStrings.dayBeforeYesterday
            formatTomorrow(format) -> AppStrings.tomorrow
            formatDayAfterTomorrow(format) -> AppStrings.dayAfterTomorrow
            else -> dateDesc
        }
    }

    fun formatDate(date: Date, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return TextFormatter.formatDate(date.time, format)
    }

    fun formatMillis(millis: Long, format: String): String {
        return TextFormatter.formatDate(millis, format)
    }

    fun formatNow(format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return TextFormatter.formatDate(Date().time, format)
    }

    fun formatYesterday(format: String = "yyyy-MM-dd HH:mm:ss"): String {
        // 86,400,000 ms per day, and 172,800,000 for two days, both fit in Int.
        return TextFormatter.formatDate(Date().time - 1000 * 60 * 60 * 24, format)
    }

    fun formatTomorrow(format: String): String {
        return TextFormatter.formatDate(Date().time + 1000 * 60 * 60 * 24, format)
    }

    fun formatDayBeforeYesterday(format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return TextFormatter.formatDate(Date().time - 1000 * 60 * 60 * 48, format)
    }

    fun formatDayAfterTomorrow(format: String): String {
        return TextFormatter.formatDate(Date().time + 1000 * 60 * 60 * 48, format)
    }

    /**
     * With isTimeAsToday, only the today, yesterday and day-before labels get the short "label
     * HH:mm" form. Tomorrow and every other date fall through to otherFormat.
     */
    fun formatWithOptionalTime(date: String, otherFormat: String = "d日 HH:mm", isTimeAsToday: Boolean = false): String {
        var smartDate = ""
        if (isTimeAsToday) {
            smartDate = toMonthDay(date)
            if (smartDate == AppStrings.today || smartDate == AppStrings.yesterday || smartDate == AppStrings.dayBeforeYesterday) {
                return smartDate + " " + TextFormatter.formatDate(parseMillis(date), "HH:mm")
            }
        }
        return TextFormatter.formatDate(parseMillis(date), otherFormat)
    }

    fun toMonthDay(date: String): String {
        return normalizeDateDesc(TextFormatter.formatDate(parseMillis(date), "M月d日"))
    }

    fun addOneMonth(date: String): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date(parseMillis(date))
        // Calendar.add clamps to the month's length, so day 31 plus one month into a 30-day month
        // gives day 30.
        calendar.add(Calendar.MONTH, 1)
        return calendar.time
    }

    fun formatChatTimestamp(time: Long = Date().time): Spanned {
        var timeDesc = normalizeDateDesc(formatDate(Date(time), "M月d日"))
        // Runs after the label lookup and replaces it, so a time from another year that shares
        // today's month and day shows its full date instead of "today".
        if (getYear(Date(time)) != getYear(Date())) {
            timeDesc = formatDate(Date(time), "yyyy年M月d日")
        }
        val text = SpannableStringBuilder()
        text.append(AppStrings.timePrefix + "：")
        // Anko's append adds the span over just this text, so only the date part is black.
        text.append(timeDesc, ForegroundColorSpan(Color.BLACK))
        return text
    }

    /**
     * The default pattern needs the time part, so a bare "yyyy-MM-dd" string throws unless a
     * format is passed.
     */
    fun parseMillis(date: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        return SimpleDateFormat(format).parse(date).time
    }

    fun parseDate(date: String, format: String = "yyyy-MM-dd HH:mm:ss"): Date {
        return SimpleDateFormat(format).parse(date)
    }

    fun subtractOneMonth(date: String): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date(parseMillis(date))
        calendar.add(Calendar.MONTH, -1)
        return calendar.time
    }

    /**
     * Empty input returns 0. A future date gives a negative difference in milliseconds.
     */
    fun elapsedSince(date: String): Long {
        if (TextUtils.isEmpty(date)) {
            return 0
        }
        return Date().time - parseMillis(date)
    }

    /**
     * Tries three tiers in order: a relative label plus time, then month-day plus time within this
     * year, then the full date with year and no time.
     */
    fun formatFriendlyDate(date: String): String {
        val smartDate = toMonthDay(date)
        if (smartDate == AppStrings.today || smartDate == AppStrings.yesterday || smartDate == AppStrings.dayBeforeYesterday) {
            return smartDate + " " + formatMillis(parseMillis(date), "HH:mm")
        }
        if (isThisYear(Date(parseMillis(date)))) {
            return formatMillis(parseMillis(date), "M月d日") + " " + formatMillis(parseMillis(date), "HH:mm")
        }
        return formatMillis(parseMillis(date), "yyyy年M月d日")
    }

    fun formatDayOfMonth(date: String): String {
        val smartDate = toMonthDay(date)
        return if (smartDate == AppStrings.today || smartDate == AppStrings.yesterday || smartDate == AppStrings.dayBeforeYesterday) smartDate
        else formatMillis(parseMillis(date), "d日")
    }

    /**
     * A null date falls back to today.
     */
    fun getDayOfMonth(date: Date?): Int {
        var date = date
        if (date == null) {
            date = Date()
        }
        val cal = Calendar.getInstance()
        cal.time = date
        return cal.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Formatting to yyyy-MM-dd and parsing back drops the time of day, giving midnight on day 1.
     * If that fails, the current moment is returned.
     */
    fun firstDayOfMonth(): Date {
        var currentDate = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        try {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val firstDayOfMonth = calendar.time
            val dateString = sdf.format(firstDayOfMonth)
            currentDate = sdf.parse(dateString)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return currentDate

    }

    /**
     * The month a bill statistic was last used in, as yyyyMM (202412).
     */
    fun toMonthBillDay(date: Date?): Int = SimpleDateFormat("yyyyMM").format(date ?: Date()).toInt()

    fun getHourOfDay(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * Integer division truncates, so 7,250 seconds is 7250/3600 = 2 hours. A future date gives a
     * negative diff and takes the first branch.
     */
    fun formatTimeAgo(date: Date): String {
        val diff = (Date().time - date.time) / 1000
        return when {
            diff < 60 -> ChineseConverter.convertByLocale("刚刚")
            diff < 3600 -> "${diff / 60}分钟前"
            diff < 86400 -> "${diff / 3600}小时前"
            else -> "${diff / 86400}天前"
        }
    }

    fun padZero(str: String): String {
        // Empty input becomes "0".
        return if (str.length <= 1) {
            "0$str"
        } else {
            str
        }
    }

    /**
     * The separator is treated as a regex. Each one-character part gets a leading zero, so "7-3-5"
     * becomes "07-03-05". Input with no separator is returned unchanged. Removing the final
     * character drops the trailing separator only when that separator is one character long.
     */
    fun padAndJoin(str: String, separator: String): String {
        // trailing empty parts are dropped before joining
        val items = str.split(separator.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (items.size <= 1) {
            return str
        }
        var joinedString = ""
        for (element in items) {
            joinedString += if (element.length == 1) {
                "0" + element + separator
            } else {
                element + separator
            }
        }
        return joinedString.substring(0, joinedString.length - 1)
    }
}
