/*
 * Sealed base for duration errors; its message names the metric and the millis.
 */
package app.timing

sealed class InvalidDurationException(metricName: String, duration: Long) : Throwable("FetchTimer $metricName had an invalid duration of $duration millis.")
