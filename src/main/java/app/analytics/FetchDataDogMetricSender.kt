package app.analytics

/**
 * Sends metrics (timings, counts) to the backend's metrics pipeline; MetricReporter sends them as
 * web-socket events.
 */
interface FetchDataDogMetricSender {
    /** Counts a token refresh that came back without an access token. */
    fun reportMissingAccessAfterRefresh()

    /** Records the start of the timing [metric]. */
    fun startTiming(metric: String)

    /** Sends the time since [startTiming] for [metric], if it was started. */
    fun stopTiming(metric: String)
}
