/*
 * A reacting user's id with an optional avatar URL.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferReactionUser(
    val userId: String,
    val avatarURL: String?
)
