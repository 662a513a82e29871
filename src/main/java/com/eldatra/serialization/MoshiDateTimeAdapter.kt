/*
 * Converts Joda DateTime values to and from JSON strings through the ordered RegionSettings
 * formatter list. Reading tries each formatter in turn and then Joda's ISO parser, and the first
 * success wins. Writing uses the first formatter, so written values are accepted by the first
 * parse attempt.
 */
package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat
import util.RegionSettings

public class MoshiDateTimeAdapter {
    @FromJson
    @Throws(IllegalArgumentException::class)
    public fun fromJson(value: String): DateTime {
        for (formatter in RegionSettings.formatters) {
            try {
                return formatter.parseDateTime(value)
            } catch (e: IllegalArgumentException) {
                // Try the next formatter
            }
        }

        try {
            return DateTime.parse(value)
        } catch (e: IllegalArgumentException) {
            // Reported below
        }

        // Reached only when every formatter and the ISO parser have rejected the string.
        throw IllegalArgumentException("Unable to parse $value as date")
    }

    @ToJson
    public fun toJson(value: DateTime): String {
        // The value is moved to UTC before printing; an empty formatter list gives ISO 8601 output
        // instead.
        return RegionSettings.formatters.firstOrNull()
            ?.print(
                value.withZone(DateTimeZone.UTC),
            )
            ?: ISODateTimeFormat.dateTime().print(value.withZone(DateTimeZone.UTC))
    }
}
