/*
 * Remote integer under key offer_reactions_shimmer_timer_ms, whose default of 180_000 ms is three
 * minutes.
 */
package com.eldatra.data.offers.impl.local.semaphores

import com.eldatra.config.remote.RemoteInt

object OfferReactionsShimmerTimer : RemoteInt(
    key = "offer_reactions_shimmer_timer_ms",
    defaultValue = 180_000,
)
