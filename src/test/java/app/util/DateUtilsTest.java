/*
 * Checks three DateUtils helpers against the device's own calendar and clock.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    private final DateUtils dates = DateUtils.INSTANCE;

    @Test
    public void normalizeDateFillsYearAndKeepsFullDates() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // A year of 0001 is replaced by the current year, and month and day keep their written
        // form, so "3-5" is not padded.
        assertEquals(year + "-3-5", dates.normalizeDate("0001-3-5"));
        assertEquals("2024-03-05", dates.normalizeDate("2024-03-05"));
        // Blank input yields today's date.
        assertEquals(dates.currentDate(), dates.normalizeDate(" "));
    }

    @Test
    public void addOneMonthClampsToTheShorterMonth() {
        // January 31 plus one month in 2024, a leap year, clamps to February 29.
        Date next = dates.addOneMonth("2024-01-31 10:00:00");
        assertEquals("2024-02-29", new SimpleDateFormat("yyyy-MM-dd").format(next));
    }

    @Test
    public void recentDaysReadAsWordsWithTheirTime() {
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 08:30:00";
        // Today's date reads as the word for today plus the time; an older date follows the given
        // pattern.
        assertEquals("今天 08:30", dates.formatWithOptionalTime(now, "d日 HH:mm", true));
        assertEquals("5日 08:30", dates.formatWithOptionalTime("2020-01-05 08:30:00", "d日 HH:mm", true));
    }
}
