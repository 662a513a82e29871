package util

import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/** Regional settings for dates the server sends: the formats tried, in order, when one is read. */
object RegionSettings {
    val formatters: List<DateTimeFormatter> = listOf(
        ISODateTimeFormat.dateTime(),
        ISODateTimeFormat.dateTimeNoMillis(),
    )
}
