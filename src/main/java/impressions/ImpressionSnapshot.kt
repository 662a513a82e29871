package impressions

/**
 * The impression counters at one moment, as ImpressionTracker publishes them through
 * ImpressionState.events.
 */
data class ImpressionSnapshot(
    val visibleCount: Int,
    val firstIndex: Int,
    val limit: Int,
)
