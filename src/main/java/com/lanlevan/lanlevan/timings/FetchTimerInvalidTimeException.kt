/*
 * Shared invalid-duration base; extends Throwable, not FetchTimerException, so catch both
 * separately.
 */
package com.lanlevan.lanlevan.timings

abstract class FetchTimerInvalidTimeException(metricName: String, duration: Long) :
    Throwable("FetchTimer $metricName had an invalid duration of $duration millis.")
