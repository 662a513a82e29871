package util

import java.time.format.DateTimeFormatter

/** The formats of the date-times the server sends and receives (ISO-8601). */
object DateFormatters {
    /** Reads ISO date-times with or without an offset or zone. */
    val inputFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

    /** Writes ISO date-times with their offset ("Z" for UTC). */
    val outputFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
}
