package app.coroutines2

import java.util.Locale

/**
 * Milliseconds as an HH:mm:ss countdown (hours are not wrapped into days; negatives count as zero).
 */
fun Long.formatDuration(): String {
    val totalSeconds = coerceAtLeast(0L) / 1000L
    return String.format(Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60)
}
