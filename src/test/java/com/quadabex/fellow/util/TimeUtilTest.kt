/*
 * Checks TimeUtil's text formats against fixed instants built by at(), passing now explicitly so
 * results don't depend on the wall clock. The JVM default zone and locale are set to Asia/Shanghai
 * and CHINA before each test, because day boundaries and formats follow them. Both are restored
 * afterwards because they are process-wide.
 */
package com.quadabex.fellow.util

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The relative times shown in lists, chats and rank countdowns step through the right ranges. */
class TimeUtilTest {

    private lateinit var zone: TimeZone
    private lateinit var locale: Locale

    @Before
    fun fixZone() {
        zone = TimeZone.getDefault()
        locale = Locale.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        Locale.setDefault(Locale.CHINA)
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    private fun at(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0, millis: Int = 0): Long =
        Calendar.getInstance().apply {
            // clear() drops the fields of the current time so that only the given fields count;
            // the month is reduced by one because Calendar months start at 0.
            clear()
            set(year, month - 1, day, hour, minute, second)
            set(Calendar.MILLISECOND, millis)
        }.timeInMillis

    @Test
    fun fromNowStepsFromJustNowToDates() {
        val now = at(2026, 12, 16, 12, 0)
        // Both sides of each bound are checked: 59 s is still "just now", 60 s is one minute,
        // 3,599,000 ms is 59 minutes, and 1 ms short of 24 h is 23 hours.
        assertEquals("刚刚", TimeUtil.fromNow(now - 59_000, now))
        assertEquals("1分钟前", TimeUtil.fromNow(now - 60_000, now))
        assertEquals("59分钟前", TimeUtil.fromNow(now - 59 * 60_000L - 59_000, now))
        assertEquals("1小时前", TimeUtil.fromNow(now - 3_600_000, now))
        assertEquals("23小时前", TimeUtil.fromNow(now - 24 * 3_600_000L + 1, now))
        assertEquals("1天前", TimeUtil.fromNow(now - 24 * 3_600_000L, now))
        // One millisecond short of 30 days gives 29 days. A month back in the same year shows
        // month-day, an earlier year shows the full date, a future time shows "just now", and 0
        // gives an empty string.
        assertEquals("29天前", TimeUtil.fromNow(now - 30 * 86_400_000L + 1, now))
        assertEquals("11-16", TimeUtil.fromNow(at(2026, 11, 16, 8, 0), now))
        assertEquals("2025-12-01", TimeUtil.fromNow(at(2025, 12, 1, 8, 0), now))
        assertEquals("刚刚", TimeUtil.fromNow(now + 5_000, now))
        assertEquals("", TimeUtil.fromNow(0, now))
    }

    @Test
    fun serverSecondsAndClientMillisGiveTheSameText() {
        val now = at(2026, 12, 16, 12, 0)
        val threeHoursAgo = now - 3 * 3_600_000L
        // The same instant passed in seconds and in milliseconds gives the same text.
        assertEquals("3小时前", TimeUtil.fromNow(threeHoursAgo / 1000, now))
        assertEquals("3小时前", TimeUtil.fromNow(threeHoursAgo, now))
    }

    @Test
    fun lastActiveAddsTheActiveSuffixUnlessTurnedOff() {
        val now = at(2026, 12, 16, 12, 0)
        // fromNowActive takes seconds as a Double, and it adds the suffix unless its second
        // argument is false.
        val tenMinutesAgo = (now - 10 * 60_000L) / 1000.0
        assertEquals("10分钟前活跃", TimeUtil.fromNowActive(tenMinutesAgo, now = now))
        assertEquals("10分钟前", TimeUtil.fromNowActive(tenMinutesAgo, false, now))
        assertEquals("", TimeUtil.fromNowActive(0.0, now = now))
    }

    @Test
    fun chatTimesShowTodayYesterdayAndOlderDates() {
        val now = at(2026, 12, 16, 9, 30)
        // At 09:30, a time from today shows only the clock, yesterday gets a prefix, earlier days
        // this year show month-day plus clock, and a previous year shows the full date.
        assertEquals("00:05", TimeUtil.fromChatNow(at(2026, 12, 16, 0, 5), now))
        assertEquals("昨天 23:59", TimeUtil.fromChatNow(at(2026, 12, 15, 23, 59), now))
        assertEquals("12-14 23:59", TimeUtil.fromChatNow(at(2026, 12, 14, 23, 59), now))
        assertEquals("2025-12-31 08:00", TimeUtil.fromChatNow(at(2025, 12, 31, 8, 0), now))
    }

    @Test
    fun remainderRunsToNextMidnight() {
        assertEquals(3_600_000L, TimeUtil.getRemainMillisFromNextDay(at(2026, 12, 16, 23, 0)))
        // Exactly midnight counts as a whole day, not zero, and a millisecond before New Year
        // leaves 1 ms.
        assertEquals(86_400_000L, TimeUtil.getRemainMillisFromNextDay(at(2026, 12, 16)))
        assertEquals(1L, TimeUtil.getRemainMillisFromNextDay(at(2026, 12, 31, 23, 59, 59, 999)))
    }

    @Test
    fun remainderRunsToFirstOfNextMonth() {
        // 31 January: the next month is February, not 31 February rolled into March.
        assertEquals(86_400_000L, TimeUtil.getRemainMillisFromNextMonth(at(2026, 1, 31)))
        // December has 31 days, so from 01:00 on the 1st to 1 January is 31 days minus one hour.
        assertEquals(31 * 86_400_000L - 3_600_000L, TimeUtil.getRemainMillisFromNextMonth(at(2026, 12, 1, 1, 0)))
        assertEquals(at(2027, 1, 1) - at(2026, 12, 16, 12, 0), TimeUtil.getRemainMillisFromNextMonth(at(2026, 12, 16, 12, 0)))
    }

    @Test
    fun durationsReadAsMinutesAndSeconds() {
        assertEquals("18", TimeUtil.displayDuration(18))
        // Values of 60 or more split into minutes and two-digit seconds, so 75 becomes 1′15, and
        // null reads as "0".
        assertEquals("1′00", TimeUtil.displayDuration(60))
        assertEquals("1′15", TimeUtil.displayDuration(75))
        assertEquals("0", TimeUtil.displayDuration(null))
    }
}
