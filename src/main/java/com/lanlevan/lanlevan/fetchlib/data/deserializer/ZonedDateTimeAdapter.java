/*
 * Converts java.time ZonedDateTime to and from JSON strings with FetchDateTimeFormatter, writing
 * with serial and reading with formatter.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

public final class ZonedDateTimeAdapter {
    @com.squareup.moshi.ToJson
    public final java.lang.String toJson(java.time.ZonedDateTime value) {
        // Shifting to UTC at the same instant keeps the moment but fixes the written offset, so
        // 10:00+02:00 is written as 08:00 UTC.
        return value.withZoneSameInstant(java.time.ZoneOffset.UTC).format(datetime.FetchDateTimeFormatter.serial);
    }

    @com.squareup.moshi.FromJson
    public final java.time.ZonedDateTime fromJson(java.lang.String value) {
        // Parsing gives the formatter the system default zone as its override zone, unlike
        // writing, which always uses UTC.
        return java.time.ZonedDateTime.parse(value, datetime.FetchDateTimeFormatter.formatter.withZone(java.time.ZoneId.systemDefault()));
    }
}
