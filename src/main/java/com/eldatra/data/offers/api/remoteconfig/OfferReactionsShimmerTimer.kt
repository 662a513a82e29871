package com.eldatra.data.offers.api.remoteconfig

import com.eldatra.config.remote.RemoteInt

/**
 * [offer_reactions_shimmer_timer_ms] : Integer value (in ms) that determines how long a single session is for a user
 */
object OfferReactionsShimmerTimer : RemoteInt(
    key = "offer_reactions_shimmer_timer_ms",
    defaultValue = 180_000, // 3 minutes in milliseconds
)
