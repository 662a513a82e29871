/*
 * Signals resume without a prior pause; the message says it is ignored.
 */
package com.lanlevan.lanlevan.timings

class FetchTimerResumeException(metricName: String) : FetchTimerException(
    "FetchTimer $metricName called resume before calling pause. This method call will be ignored."
)
