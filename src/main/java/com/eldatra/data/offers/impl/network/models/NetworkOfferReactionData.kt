/*
 * Holds one reaction's count and whether it is active for the user.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferReactionData(
    val count: Int,
    val activeForUser: Boolean
)
