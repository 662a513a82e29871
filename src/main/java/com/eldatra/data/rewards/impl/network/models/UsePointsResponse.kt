package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * [UsePointsResponse] is a networking model for the use points response.
 *
 * @param featuredSection The section for the featured reward section
 * @param categories The list of reward categories
 * @param rewards The list of rewards
 */
@JsonClass(generateAdapter = true)
data class UsePointsResponse(
  val featuredSection: NetworkFeaturedRewardSection,
  val categories: List<NetworkRewardCategory>,
  val rewards: List<NetworkReward>,
)
