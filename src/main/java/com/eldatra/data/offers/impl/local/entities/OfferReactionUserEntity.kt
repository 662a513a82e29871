/*
 * A user identified by a required id, with an optional avatar URL.
 */
package com.eldatra.data.offers.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferReactionUserEntity(
    val userId: String,
    val avatarURL: String?,
)
