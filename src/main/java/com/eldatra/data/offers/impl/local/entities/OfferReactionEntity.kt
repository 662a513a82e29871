/*
 * Reaction data keyed by string plus a user list, both required in JSON.
 */
package com.eldatra.data.offers.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferReactionEntity(
    val reactions: Map<String, OfferReactionDataEntity>,
    val users: List<OfferReactionUserEntity>,
)
