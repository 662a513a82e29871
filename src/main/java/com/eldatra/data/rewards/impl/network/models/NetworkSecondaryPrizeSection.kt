/*
 * A secondary prize together with its list of winners; both are required.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSecondaryPrizeSection(
    val prize: NetworkPrize,
    val winners: List<NetworkSecondaryPrizeWinner>,
)
