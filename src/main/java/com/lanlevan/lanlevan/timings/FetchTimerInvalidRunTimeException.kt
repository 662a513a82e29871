/*
 * Reports an invalid run duration through the shared metric-and-millis message.
 */
package com.lanlevan.lanlevan.timings

class FetchTimerInvalidRunTimeException(metricName: String, duration: Long)
    : FetchTimerInvalidTimeException(metricName, duration)
