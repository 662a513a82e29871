/*
 * Holds one sweepstake entry: its id, a quantity and two point amounts, all non-null.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SweepstakeEntryEntity(
    val id: String,
    val quantity: Int,
    val pointsCost: Int,
    val discountPoints: Int,
)
