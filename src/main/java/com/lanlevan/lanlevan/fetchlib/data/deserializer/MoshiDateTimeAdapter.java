/*
 * Converts Joda DateTime to and from JSON strings using the DateFormatter.DateFormats list.
 * Writing shifts the value to UTC and uses the first format, while reading tries the formats in
 * list order.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class MoshiDateTimeAdapter {
    @com.squareup.moshi.ToJson
    public final java.lang.String toJson(org.joda.time.DateTime value) {
        // Output always uses the first entry, so reordering DateFormats changes what gets written.
        return value.withZone(org.joda.time.DateTimeZone.UTC).toString(kotlin.collections.ArraysKt.first(formatters.DateFormatter.DateFormats));
    }

    @com.squareup.moshi.FromJson
    public final org.joda.time.DateTime fromJson(java.lang.String value) {
        // Try each known format in turn; the first one that parses wins
        for (org.joda.time.format.DateTimeFormatter formatter : formatters.DateFormatter.DateFormats) {
            try {
                return formatter.parseDateTime(value);
            } catch (java.lang.IllegalArgumentException e) {
            }
        }
        // Reached only after every format has rejected the string, which includes the case of an
        // empty format list.
        throw new java.lang.IllegalArgumentException("Unable to parse " + value + " as date");
    }
}
