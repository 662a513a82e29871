/*
 * Pairs a map of reaction entries keyed by string with a list of users.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferReaction(
    val reactions: Map<String, NetworkOfferReactionData>,
    val users: List<NetworkOfferReactionUser>
)
