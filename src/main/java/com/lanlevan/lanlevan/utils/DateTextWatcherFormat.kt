/*
 * Pairs a single month/day/year pattern constant with shared Joda-Time formatters.
 */
package com.lanlevan.lanlevan.utils

import util.RegionSettings
import org.joda.time.format.DateTimeFormat

enum class DateTextWatcherFormat(
    val format: String
) {

    MonthDayYear(format = "MM/dd/yyyy");

    companion object {

        const val MONTH_DAY_YEAR_SHORT_FORMAT = "MM/dd/yy"
        const val MONTH_DAY_YEAR_LONG_FORMAT = "MM/dd/yyyy"

        /**
         * Built once when the companion initializes, with the locale read at that moment. Index 0
         * handles two-digit years and index 1 four-digit years.
         */
        val monthDayYearFormats = arrayOf(
            DateTimeFormat.forPattern(MONTH_DAY_YEAR_SHORT_FORMAT).withLocale(RegionSettings.locale),
            DateTimeFormat.forPattern(MONTH_DAY_YEAR_LONG_FORMAT).withLocale(RegionSettings.locale)
        )
    }
}
