/*
 * Turns the span between two epoch-millisecond times into localized text in a single unit, from
 * minutes up to years. It uses plural strings for counts and capped "plus" strings when a unit
 * exceeds the limiter's bound. The checks run from the smallest unit upward, and each unit's cap
 * is tested before its normal range, so the limiter's values decide which later branches can be
 * reached. A companion formatter returns the raw start value instead.
 */
package app.time.format

import app.duration.DurationLimiter
import app.strings.StringRepository
import app.resources4.StringIds
import app.resources4.StringResources
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

class DurationFormatter(private val stringRepository: StringRepository) : ICodecCallbacks {

    override fun formatDuration(
        startMillis: Long,
        endMillis: Long,
        isShort: Boolean,
        durationLimiter: DurationLimiter
    ): String {

        // Integer division drops sub-second millis; both ends use the same UTC offset, so the unit
        // counts depend only on the two instants.
        val start = LocalDateTime.ofEpochSecond(startMillis / 1_000, 0, ZoneOffset.UTC)
        val end = LocalDateTime.ofEpochSecond(endMillis / 1_000, 0, ZoneOffset.UTC)

        // Each count is in whole units, truncated, and is negative when end is before start, which
        // then lands in the minutes branch.
        val minutes = ChronoUnit.MINUTES.between(start, end)
        val hours = ChronoUnit.HOURS.between(start, end)
        val days = ChronoUnit.DAYS.between(start, end)
        val weeks = ChronoUnit.WEEKS.between(start, end)
        val months = ChronoUnit.MONTHS.between(start, end)
        val years = ChronoUnit.YEARS.between(start, end)

        return if (minutes == 0L) {
            stringRepository.getString(StringIds.human_readable_zero_minutes)
        } else if (minutes > durationLimiter.minutes) {
            val id = if (isShort) StringIds.human_readable_minutes_plus else StringIds.human_readable_minutes_full_plus
            String.format(stringRepository.getString(id), durationLimiter.minutes)
        } else if (minutes <= 59) {
            val id = if (isShort) StringResources.human_readable_minutes else StringResources.human_readable_minutes_full
            // Passes the count twice: in the argument array and as an Int.
            stringRepository.getQuantityString(arrayOf(minutes), id, minutes.toInt())
        } else if (hours > durationLimiter.hours) {
            val id = if (isShort) StringIds.human_readable_hours_plus else StringIds.human_readable_hours_full_plus
            String.format(stringRepository.getString(id), durationLimiter.hours)
        } else if (hours <= 23) {
            val id = if (isShort) StringResources.human_readable_hours else StringResources.human_readable_hours_full
            stringRepository.getQuantityString(arrayOf(hours), id, hours.toInt())
        } else if (days > durationLimiter.days) {
            val id = if (isShort) StringIds.human_readable_days_plus else StringIds.human_readable_days_full_plus
            String.format(stringRepository.getString(id), durationLimiter.days)
        } else if (days <= 6) {
            val id = if (isShort) StringResources.human_readable_days else StringResources.human_readable_days_full
            stringRepository.getQuantityString(arrayOf(days), id, days.toInt())
        } else if (weeks > durationLimiter.weeks) {
            val id = if (isShort) StringIds.human_readable_weeks_plus else StringIds.human_readable_weeks_full_plus
            String.format(stringRepository.getString(id), durationLimiter.weeks)
        } else if (months < 1) {
            val id = if (isShort) StringResources.human_readable_weeks else StringResources.human_readable_weeks_full
            stringRepository.getQuantityString(arrayOf(weeks), id, weeks.toInt())
        } else if (months > durationLimiter.months) {
            val id = if (isShort) StringIds.human_readable_months_plus else StringIds.human_readable_months_full_plus
            String.format(stringRepository.getString(id), durationLimiter.months)
        } else if (months <= 11) {
            val id = if (isShort) StringResources.human_readable_months else StringResources.human_readable_months_full
            stringRepository.getQuantityString(arrayOf(months), id, months.toInt())
        } else if (years > durationLimiter.years) {
            val id = if (isShort) StringIds.human_readable_years_plus else StringIds.human_readable_years_full_plus
            String.format(stringRepository.getString(id), durationLimiter.years)
        } else {
            val id = if (isShort) StringResources.human_readable_years else StringResources.human_readable_years_full
            stringRepository.getQuantityString(arrayOf(years), id, years.toInt())
        }

    }

    companion object {
        /**
         * Ignores the end time, style and limiter and returns the start millis as plain digits.
         */
        val PLAIN_FORMATTER: ICodecCallbacks = object : ICodecCallbacks {
            override fun formatDuration(
                startMillis: Long,
                endMillis: Long,
                isShort: Boolean,
                durationLimiter: DurationLimiter
            ): String {
                return startMillis.toString()
            }
        }
    }
}
