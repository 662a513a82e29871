/*
 * A reward category with an icon, a rank and the ids of its rewards; only tag is nullable.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRewardCategory(
    val id: String,
    val name: String,
    val tag: String?,
    val iconImage: NetworkImage,
    val rank: Int,
    val rewardIds: List<String>,
)
