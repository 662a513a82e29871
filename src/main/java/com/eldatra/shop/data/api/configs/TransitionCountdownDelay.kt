package com.eldatra.shop.data.api.configs

import com.eldatra.config.remote.RemoteInt

/**
 * Delay to wait before starting the brand transition animation of the button.
 */
object TransitionCountdownDelay : RemoteInt(
    "fetch_shop_button_brand_transition_delay",
    5000
)
