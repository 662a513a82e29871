package com.eldatra.shop.data.api.configs

import com.eldatra.config.remote.RemoteInt

/**
 * This represents the time threshold in minutes for which the post confirmation will be shown.
 */
object ShowPostConfirmationThresholdMin : RemoteInt(
    "show_post_confirmation_threshold_min",
    30
)
