package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Model representing a winner of the grand prize.
 *
 * Contains information about the winner, including their images and other details.
 *
 * @property userId The identifier of the user.
 * @property name The name of the winner.
 * @property profileImage The profile image of the winner.
 * @property profileDecorationImage The profile decoration image of the winner (optional).
 * @property backgroundImage The background image of the winner.
 * @property deeplink The deeplink for the winner.
 * @property relationship The relationship of the winner.
 */
@JsonClass(generateAdapter = true)
data class NetworkGrandPrizeWinner(
  val userId: String,
  val name: String,
  val profileImage: NetworkImage,
  val profileDecorationImage: NetworkImage?,
  val backgroundImage: NetworkImage,
  val deeplink: String,
  val relationship: String,
)
