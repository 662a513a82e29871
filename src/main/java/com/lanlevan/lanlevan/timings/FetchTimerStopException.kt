/*
 * Signals stop before start; the message says the call is ignored.
 */
package com.lanlevan.lanlevan.timings

class FetchTimerStopException(metricName: String) : FetchTimerException(
    "FetchTimer $metricName called stop before start. This method call will be ignored."
)
