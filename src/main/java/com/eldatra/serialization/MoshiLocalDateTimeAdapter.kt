/*
 * Converts Joda LocalDateTime values to and from JSON strings through the RegionSettings
 * formatters, reading with the first formatter that accepts the string and writing with the first
 * one in the list.
 */
package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat
import util.RegionSettings

public class MoshiLocalDateTimeAdapter {
    @FromJson
    @Throws(IllegalArgumentException::class)
    public fun fromJson(value: String): LocalDateTime {
        for (formatter in RegionSettings.formatters) {
            try {
                return formatter.parseLocalDateTime(value)
            } catch (e: IllegalArgumentException) {
                // Try the next formatter
            }
        }

        // There is no ISO fallback here, so with an empty formatter list every read ends at this
        // throw.
        throw IllegalArgumentException("Unable to parse $value as date")
    }

    @ToJson
    public fun toJson(value: LocalDateTime): String {
        // The local value is read as a UTC wall time before printing, with ISO 8601 output when no
        // formatter is configured.
        return RegionSettings.formatters.firstOrNull()
            ?.print(
                value.toDateTime(DateTimeZone.UTC),
            )
            ?: ISODateTimeFormat.dateTime().print(value.toDateTime(DateTimeZone.UTC))
    }
}
