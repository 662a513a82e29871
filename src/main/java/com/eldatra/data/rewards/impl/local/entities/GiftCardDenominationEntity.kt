/*
 * Holds one gift-card denomination: its id, dollar amount, point cost, point discount and locked
 * flag.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardDenominationEntity(
    val id: String,
    val dollarAmount: Int,
    val pointsCost: Int,
    val discountPoints: Int,
    val locked: Boolean,
)
