package app.coroutines2

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** This date and time as text in [pattern] (DateTimeFormatter pattern letters). */
fun LocalDateTime.formatDateTime(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern))
