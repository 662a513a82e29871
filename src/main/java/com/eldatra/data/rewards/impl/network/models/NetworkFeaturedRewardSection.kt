/*
 * Immutable JSON model for one featured rewards section: two heading strings over a list of
 * NetworkFeaturedReward items.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFeaturedRewardSection(
    val header: String,
    val subHeader: String,
    val content: List<NetworkFeaturedReward>
)
