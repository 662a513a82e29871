/*
 * Describes one daily reward: its game, the user info response, and the animation, celebration and
 * pop-over ids. id defaults to 0 and popOverId to an empty string.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.eldatra.dailyreward.impl.network.models.UserInfoResponse
import com.squareup.moshi.JsonClass
import app.userdata2.UserInfo

@JsonClass(generateAdapter = true)
data class DailyReward(
  val id: Int = 0,
  val game: Game,
  val user: UserInfoResponse,
  val animationId: String,
  val celebrationId: String,
  val popOverId: String = "",
) {

  companion object {
    val SAMPLE = DailyReward(
      game = Game.SAMPLE,
      user = UserInfo.SAMPLE.run {
        // Copies the cooldown, expiration and games-played values from UserInfo.SAMPLE and leaves
        // activeCampaign null.
        UserInfoResponse(
          coolDownDate = coolDownDate,
          expirationDate = expirationDate,
          totalGamesPlayed = totalGamesPlayed,
          activeCampaign = null
        )
      },
      animationId = "animationId",
      celebrationId = "celebrationId",
      popOverId = "popOverId",
    )
  }

}
