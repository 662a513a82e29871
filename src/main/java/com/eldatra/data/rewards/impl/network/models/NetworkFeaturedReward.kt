/*
 * Holds one featured reward from the network; all four properties are required and non-null.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFeaturedReward(
    val rewardId: String,
    val title: String,
    val image: NetworkImage,
    val rank: Int,
)
