/*
 * Reports an invalid total duration through the shared metric-and-millis message.
 */
package com.lanlevan.lanlevan.timings

class FetchTimerInvalidTotalTimeException(metricName: String, duration: Long)
    : FetchTimerInvalidTimeException(metricName, duration)
