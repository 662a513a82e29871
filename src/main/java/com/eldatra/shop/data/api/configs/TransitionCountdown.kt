package com.eldatra.shop.data.api.configs

import com.eldatra.config.remote.RemoteInt

/**
 * Specifies the time it takes to automatically transition between brands in the button animation.
 */
object TransitionCountdown : RemoteInt(
    "fetch_shop_button_brand_transition_duration",
    8000
)
