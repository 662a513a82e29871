/*
 * Immutable JSON model of one gift card denomination, pairing a dollar amount with point costs and
 * a locked flag.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkGiftCardDenomination(
    val id: String,
    val dollarAmount: Int,
    val pointsCost: Int,
    val discountPoints: Int,
    val locked: Boolean
)
