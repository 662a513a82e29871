package com.eldatra.data.offers.api.remoteconfig

import com.eldatra.config.remote.RemoteInt

/**
 * [offer_reactions_shimmer_num_available_sessions] : Integer value that determines how many sessions the reactions feature
 * should show shimmers for.
 */
object OfferReactionsShimmerNumAvailableSessions : RemoteInt(
    key = "offer_reactions_shimmer_num_available_sessions",
    defaultValue = 2,
)
