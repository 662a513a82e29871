/*
 * Raised for a pause length of zero or less, or negative total pause time.
 */
package app.timing

class NegativeDurationException(metricName: String, duration: Long) : InvalidDurationException(metricName, duration)
