/*
 * Pairs a metric's name and type with its timing result and optional extras.
 */
package timing

data class TimerData(
    val metricName: String,
    val metricType: String,
    val timingData: TimingResult,
    val extraData: Map<String, Any>?,
)
