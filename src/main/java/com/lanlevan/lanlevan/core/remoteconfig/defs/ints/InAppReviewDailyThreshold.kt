/*
 * Remote integer for the daily in-app review threshold, 30 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object InAppReviewDailyThreshold : RemoteInt(
    key = "in_app_review_daily_threshold",
    defaultValue = 30
)
