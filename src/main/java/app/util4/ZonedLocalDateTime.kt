package app.util4

import java.time.LocalDateTime
import java.time.ZoneId

// Moved out of MiscUtils.kt (an R8-merged helper file outside the build) for its two callers.

/**
 * Converts this [LocalDateTime] from UTC into [newTimeZone].
 */
fun LocalDateTime.toZonedLocalDateTime(newTimeZone: ZoneId): LocalDateTime =
    atZone(ZoneId.of("UTC")).withZoneSameInstant(newTimeZone).toLocalDateTime()
