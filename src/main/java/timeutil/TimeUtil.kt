package timeutil

import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Milliseconds from now until this UTC date-time; negative once it has passed.
 */
fun LocalDateTime.millisFromNowUtc(): Long =
    toInstant(ZoneOffset.UTC).toEpochMilli() - System.currentTimeMillis()
