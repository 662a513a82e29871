/*
 * Converts java.time LocalDateTime to and from JSON strings with FetchDateTimeFormatter. Writing
 * treats the value as UTC and formats it with serial, while reading parses with formatter and
 * keeps no offset.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class LocalDateTimeAdapter {
    @com.squareup.moshi.ToJson
    public final java.lang.String toJson(java.time.LocalDateTime value) {
        return java.time.OffsetDateTime.of(value, java.time.ZoneOffset.UTC).format(datetime.FetchDateTimeFormatter.serial);
    }

    @com.squareup.moshi.FromJson
    public final java.time.LocalDateTime fromJson(java.lang.String value) {
        return java.time.LocalDateTime.parse(value, datetime.FetchDateTimeFormatter.formatter);
    }
}
