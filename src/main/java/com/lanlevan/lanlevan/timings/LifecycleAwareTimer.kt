/*
 * LifecycleTimer that forwards key, error handler, clock and production flag to its parent and
 * returns the caller's tags array itself from e().
 */
package com.lanlevan.lanlevan.timings

import com.eldatra.timer.api.LifecycleTimer
import errors.ErrorHandlingUtils

class LifecycleAwareTimer(
    @JvmField val tags: Array<String>,
    key: String,
    errorHandlingUtils: ErrorHandlingUtils,
    now: () -> Long,
    isProduction: Boolean
) : LifecycleTimer(key, errorHandlingUtils, now, isProduction) {
    override fun e(): Array<String> {
        return tags
    }
}
