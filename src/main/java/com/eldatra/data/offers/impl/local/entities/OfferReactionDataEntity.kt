/*
 * A reaction's count and activeForUser flag, both required in JSON.
 */
package com.eldatra.data.offers.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferReactionDataEntity(
    val count: Int,
    val activeForUser: Boolean,
)
