/*
 * Relative and clock texts for timestamps. The server sends times in seconds, the IM SDK in
 * milliseconds, and callers pass either, so a value below 100000000000 (a date in 1973 when read
 * as milliseconds) is read as seconds. "From now" texts step from 刚刚 through minutes, hours and
 * days to a date; the chat text shows the clock time, prefixed by 昨天 or by the date for older
 * messages. The remainders count the milliseconds left until the next local midnight or the first
 * day of the next month, for countdowns that end there.
 */
package com.quadabex.fellow.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /**
     * Values this small are seconds, not milliseconds.
     */
    private const val SECONDS_LIMIT = 100_000_000_000L

    private fun toMillis(timestamp: Long): Long =
        if (timestamp in 1 until SECONDS_LIMIT) timestamp * 1000 else timestamp

    private fun format(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    private fun isSameYear(a: Long, b: Long): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
    }

    /**
     * Under a minute (or in the future) 刚刚, then "N分钟前", "N小时前" and "N天前" for up to 30 days;
     * older times show MM-dd within the current year and yyyy-MM-dd before it. 0 gives "".
     */
    fun fromNow(timestamp: Number, now: Long = System.currentTimeMillis()): String {
        if (timestamp.toLong() <= 0) return ""
        val millis = toMillis(timestamp.toLong())
        val diff = now - millis
        return when {
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            diff < DAY -> "${diff / HOUR}小时前"
            diff < 30 * DAY -> "${diff / DAY}天前"
            isSameYear(millis, now) -> format("MM-dd", millis)
            else -> format("yyyy-MM-dd", millis)
        }
    }

    /**
     * The same steps as fromNow for a last-active time in seconds; withActive appends 活跃, as in
     * "3分钟前活跃". A missing time (0) gives "".
     */
    fun fromNowActive(timestamp: Double, withActive: Boolean = true, now: Long = System.currentTimeMillis()): String {
        val text = fromNow(timestamp, now)
        return if (text.isEmpty() || !withActive) text else text + "活跃"
    }

    /**
     * HH:mm today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" earlier this year and
     * "yyyy-MM-dd HH:mm" before that.
     */
    fun fromChatNow(timestamp: Long, now: Long = System.currentTimeMillis()): String {
        val millis = toMillis(timestamp)
        val startOfToday = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startOfYesterday = (startOfToday.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
        return when {
            millis >= startOfToday.timeInMillis -> format("HH:mm", millis)
            millis >= startOfYesterday.timeInMillis -> "昨天 " + format("HH:mm", millis)
            isSameYear(millis, now) -> format("MM-dd HH:mm", millis)
            else -> format("yyyy-MM-dd HH:mm", millis)
        }
    }

    /**
     * Seconds as minutes′seconds, the way voice clips are labelled: 18 gives "18" and 75 gives
     * "1′15"; callers add the closing ″. null counts as 0.
     */
    fun displayDuration(seconds: Int?): String {
        val total = (seconds ?: 0).coerceAtLeast(0)
        return if (total < 60) {
            total.toString()
        } else {
            String.format(Locale.US, "%d′%02d", total / 60, total % 60)
        }
    }

    /**
     * Milliseconds from now until the coming local midnight.
     */
    fun getRemainMillisFromNextDay(now: Long = System.currentTimeMillis()): Long {
        val next = Calendar.getInstance().apply {
            timeInMillis = now
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return next.timeInMillis - now
    }

    /**
     * Milliseconds from now until 00:00 on the first day of the next month.
     */
    fun getRemainMillisFromNextMonth(now: Long = System.currentTimeMillis()): Long {
        val next = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return next.timeInMillis - now
    }
}
