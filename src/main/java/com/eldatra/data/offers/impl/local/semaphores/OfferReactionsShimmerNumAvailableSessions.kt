/*
 * Remote integer under key offer_reactions_shimmer_num_available_sessions, defaulting to 2.
 */
package com.eldatra.data.offers.impl.local.semaphores

import com.eldatra.config.remote.RemoteInt

object OfferReactionsShimmerNumAvailableSessions : RemoteInt(
    key = "offer_reactions_shimmer_num_available_sessions",
    defaultValue = 2,
)
