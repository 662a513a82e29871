/*
 * Network model for one purchasable sweepstake entry option with its point costs.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkSweepstakeEntry(
    val id: String,
    val quantity: Int,
    val pointsCost: Int,
    val discountPoints: Int
)
