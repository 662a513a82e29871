package performance

import timber.log.Timber

/** Records a measured duration (in milliseconds) under a metric name, with its attributes. */
object PerformanceTracker {
    /**
     * This only writes an info log through Timber. Nothing else receives the duration.
     */
    fun trackDuration(durationMs: Long, name: String, attributes: Map<String, String>) {
        Timber.i("%s: %d ms %s", name, durationMs, attributes)
    }
}
