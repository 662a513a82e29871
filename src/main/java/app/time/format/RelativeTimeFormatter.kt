/*
 * Describes how long ago an event happened as one localized unit, using Joda-Time whole-unit
 * differences from the event to the current time. Branches go from minutes up to years, each taken
 * while the count of its unit is still below the size of the next unit.
 */
package app.time.format

import app.strings.StringRepository
import app.resources4.StringIds
import app.resources4.StringResources
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Weeks
import org.joda.time.Years

class RelativeTimeFormatter(private val localizationManager: StringRepository) {

    /**
     * The currentDateTime default is evaluated on each call.
     */
    fun formatRelativeTime(
        eventDateTime: DateTime,
        currentDateTime: DateTime = DateTime.now(),
        isShort: Boolean = true
    ): String {
        return when {
            // An event later than currentDateTime gives a negative count and is handled here as
            // minutes; exactly zero whole minutes uses the zero-minutes text.
            Minutes.minutesBetween(eventDateTime, currentDateTime).minutes <= 59 -> {
                val minutes = Minutes.minutesBetween(eventDateTime, currentDateTime).minutes
                if (minutes == 0) {
                    localizationManager.getString(StringIds.human_readable_zero_minutes)
                } else {
                    val id = if (isShort) StringResources.human_readable_minutes else StringResources.human_readable_minutes_full
                    localizationManager.getQuantityString(arrayOf(minutes), id, minutes)
                }
            }

            // Reached only at 60 minutes or more, so hours is at least 1.
            Hours.hoursBetween(eventDateTime, currentDateTime).hours <= 23 -> {
                val hours = Hours.hoursBetween(eventDateTime, currentDateTime).hours
                val id = if (isShort) StringResources.human_readable_hours else StringResources.human_readable_hours_full
                localizationManager.getQuantityString(arrayOf(hours), id, hours)
            }

            Days.daysBetween(eventDateTime, currentDateTime).days <= 6 -> {
                val days = Days.daysBetween(eventDateTime, currentDateTime).days
                val id = if (isShort) StringResources.human_readable_days else StringResources.human_readable_days_full
                localizationManager.getQuantityString(arrayOf(days), id, days)
            }

            // Days is at least 7 here, so weeks is at least 1; a 30-day span inside a 31-day month
            // has 4 weeks but 0 months and is clamped to 3.
            Weeks.weeksBetween(eventDateTime, currentDateTime).weeks <= 3 ||
                Months.monthsBetween(eventDateTime, currentDateTime).months < 1 -> {
                // Spans of four or more weeks that are still under a month show as three weeks
                val weeks = Weeks.weeksBetween(eventDateTime, currentDateTime).weeks.coerceAtMost(3)
                val id = if (isShort) StringResources.human_readable_weeks else StringResources.human_readable_weeks_full
                localizationManager.getQuantityString(arrayOf(weeks), id, weeks)
            }

            // Months runs from 1 to 11 here.
            Months.monthsBetween(eventDateTime, currentDateTime).months <= 11 -> {
                val months = Months.monthsBetween(eventDateTime, currentDateTime).months
                val id = if (isShort) StringResources.human_readable_months else StringResources.human_readable_months_full
                localizationManager.getQuantityString(arrayOf(months), id, months)
            }

            else -> {
                // Reached only at 12 months or more, so years is at least 1.
                val years = Years.yearsBetween(eventDateTime, currentDateTime).years
                val id = if (isShort) StringResources.human_readable_years else StringResources.human_readable_years_full
                localizationManager.getQuantityString(arrayOf(years), id, years)
            }
        }
    }
}
