/*
 * A reward subtype carrying a required id and optional NetworkVideoAdUnlockedOffer metadata.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkVideoAdOfferMetadata(
    val id: String,
    val metadata: NetworkVideoAdUnlockedOffer?,
) : NetworkVideoAdReward
