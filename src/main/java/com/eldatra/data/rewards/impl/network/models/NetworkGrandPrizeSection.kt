package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Model representing a section of the grand prize.
 *
 * Contains information about the prize and a list of winners.
 *
 * @property prize The prize information for this section.
 * @property winners The list of winners for this section.
 */
@JsonClass(generateAdapter = true)
data class NetworkGrandPrizeSection(
  val prize: NetworkPrize,
  val winners: List<NetworkGrandPrizeWinner>,
)
