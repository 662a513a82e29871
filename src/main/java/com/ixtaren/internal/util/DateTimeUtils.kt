/*
 * Formats the current time and given dates as strings, checks whether an exponential backoff wait
 * since a first event has passed, and maps millisecond timestamps to a day of the year or an hour
 * of the week, using the device's default locale and time zone.
 */
package com.ixtaren.internal.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.pow

internal object DateTimeUtils {
    @JvmStatic
    fun getNowStringInFormat(
        dateFormatString: String,
        locale: Locale = Locale.getDefault()
    ): String {
        val dateFormat = SimpleDateFormat(dateFormatString, locale)
        return dateFormat.format(Date())
    }

    @JvmStatic
    fun getYesterdayTimeString(date: Date): String {
        return DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT
        ).format(date)
    }

    @JvmStatic
    fun hasNowPassedExponentialBackoff(
        now: Long,
        initialEventTimestamp: Long,
        attempts: Int,
        maxWait: Long = Long.MAX_VALUE
    ): Boolean {
        // The wait is 2^attempts - 1 minutes, capped at maxWait. For example, 3 attempts gives 7
        // minutes (420000 ms), and 0 attempts gives no wait.
        val millisToWait: Long = minOf(
            maxWait,
            TimeUnit.MINUTES.toMillis(
                (2.0.pow(attempts.toDouble()) - 1).toLong()
            )
        )

        val nowTarget: Long = initialEventTimestamp + millisToWait
        // The comparison is strict, so a now exactly at the target counts as not yet passed.
        return (now - nowTarget) > 0
    }

    @JvmStatic
    fun getNowStringInFormat(dateFormatString: String): String {
        return getNowStringInFormat(dateFormatString, Locale.getDefault())
    }

    @JvmStatic
    fun timestampToDayOfYear(time: Long): Int {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(time)

        return calendar.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun timestampToWeekHour(time: Long): Int {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(time)

        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        // Calendar counts Sunday as day 1, so the result runs from 0 (Sunday 00:00) to 167
        // (Saturday 23:00).
        val weeklyHour = (dayOfWeek - 1) * 24 + hourOfDay
        return weeklyHour
    }
}
