/*
 * Converts java.time LocalDateTime values to and from JSON strings with the shared DateFormatters
 * patterns, parsing with the input formatter and printing with the output formatter.
 */
package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import util.DateFormatters

/**
 * A TypeAdapter for the threeten [LocalDateTime] type.
 */
public class LocalDateTimeAdapter {
    @FromJson
    @Throws(DateTimeParseException::class)
    public fun fromJson(value: String): LocalDateTime {
        val outputFormatter: DateTimeFormatter = DateFormatters.outputFormatter

        return LocalDateTime.parse(value, DateFormatters.inputFormatter)
    }

    @ToJson
    public fun toJson(value: LocalDateTime): String {
        val outputFormatter: DateTimeFormatter = DateFormatters.outputFormatter

        // Pinning the local value to the UTC offset writes its fields unchanged as a UTC time,
        // whatever the system zone is.
        return value.atOffset(ZoneOffset.UTC).format(outputFormatter)
    }
}
