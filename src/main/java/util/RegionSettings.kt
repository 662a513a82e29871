package util

import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import java.util.Locale

/** Regional settings for dates the server sends: the formats tried, in order, when one is read. */
object RegionSettings {
    /** The app serves the US: numbers and dates are formatted for it. */
    val locale: Locale = Locale.US

    /**
     * Tried in this order: dateTime() needs fractional seconds, and dateTimeNoMillis() reads
     * values that have none.
     */
    val formatters: List<DateTimeFormatter> = listOf(
        ISODateTimeFormat.dateTime(),
        ISODateTimeFormat.dateTimeNoMillis(),
    )
}
