/*
 * Signals start on a running timer; the message says it restarts, discarding earlier metrics.
 */
package com.lanlevan.lanlevan.timings

class FetchTimerStartException(metricName: String) : FetchTimerException(
    "FetchTimer $metricName called start on a timer that was already running. The timer will restart and" +
        " discard the original metrics."
)
