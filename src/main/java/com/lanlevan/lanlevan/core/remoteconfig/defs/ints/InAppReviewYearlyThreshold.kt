/*
 * Remote integer for the yearly in-app review threshold, 3 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object InAppReviewYearlyThreshold : RemoteInt(
    key = "in_app_review_yearly_threshold",
    defaultValue = 3
)
