/*
 * Converts Joda LocalDateTime to and from JSON strings using the DateFormatter.DateFormats list.
 * Writing attaches UTC and uses the first format, while reading tries the formats in list order
 * and returns local fields only.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class MoshiLocalDateTimeAdapter {
    @com.squareup.moshi.ToJson
    public final java.lang.String toJson(org.joda.time.LocalDateTime value) {
        // toDateTime treats the local fields as UTC wall-clock time before formatting with the
        // first format, so reordering DateFormats changes output.
        return value.toDateTime(org.joda.time.DateTimeZone.UTC).toString(kotlin.collections.ArraysKt.first(formatters.DateFormatter.DateFormats));
    }

    @com.squareup.moshi.FromJson
    public final org.joda.time.LocalDateTime fromJson(java.lang.String value) {
        // Try each known format in turn; the first one that parses wins
        for (org.joda.time.format.DateTimeFormatter formatter : formatters.DateFormatter.DateFormats) {
            try {
                return formatter.parseLocalDateTime(value);
            } catch (java.lang.IllegalArgumentException e) {
            }
        }
        // Reached only after every format has rejected the string, which includes the case of an
        // empty format list.
        throw new java.lang.IllegalArgumentException("Unable to parse " + value + " as date");
    }
}
