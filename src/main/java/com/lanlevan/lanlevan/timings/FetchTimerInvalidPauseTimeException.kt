/*
 * Reports an invalid pause duration through the shared metric-and-millis message.
 */
package com.lanlevan.lanlevan.timings

class FetchTimerInvalidPauseTimeException(metricName: String, duration: Long)
    : FetchTimerInvalidTimeException(metricName, duration)
