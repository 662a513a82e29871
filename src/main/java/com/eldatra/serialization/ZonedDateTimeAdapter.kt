/*
 * Converts java.time ZonedDateTime values to and from JSON strings with the shared DateFormatters
 * patterns.
 */
package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import util.DateFormatters

/**
 * A TypeAdapter for the threeten [ZonedDateTime] type.
 */
public class ZonedDateTimeAdapter {
    @FromJson
    @Throws(DateTimeParseException::class)
    public fun fromJson(value: String): ZonedDateTime {
        val outputFormatter: DateTimeFormatter = DateFormatters.outputFormatter

        // Overriding the formatter's zone with the system default places parsed values in that
        // zone, even when the string names no zone.
        return ZonedDateTime.parse(value, DateFormatters.inputFormatter.withZone(ZoneId.systemDefault()))
    }

    @ToJson
    public fun toJson(value: ZonedDateTime): String {
        val outputFormatter: DateTimeFormatter = DateFormatters.outputFormatter

        // The value is moved to the same instant in UTC before formatting, so 10:00 at +02:00 is
        // written as 08:00 UTC.
        return value.withZoneSameInstant(ZoneOffset.UTC).format(outputFormatter)
    }
}
