package com.lanlevan.lanlevan.rewards.remoteconfig

import com.eldatra.config.remote.RemoteInt

/**
 * Remotely configured number of days for the counterfeit support review.
 */
object CounterfeitSupportDaysToReview : RemoteInt(
    key = "counterfeit_support_days_to_review",
    7,
)
