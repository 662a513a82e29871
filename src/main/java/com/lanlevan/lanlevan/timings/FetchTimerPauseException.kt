/*
 * Signals a repeated pause; the message says the first pause keeps running.
 */
package com.lanlevan.lanlevan.timings

class FetchTimerPauseException(metricName: String) : FetchTimerException(
    "FetchTimer $metricName called pause before resume or stop. The original pause will continue."
)
