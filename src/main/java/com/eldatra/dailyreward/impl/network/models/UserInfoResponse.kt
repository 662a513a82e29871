/*
 * User state from the server: cooldown and expiration times, a game count defaulting to 0, and an
 * optional campaign.
 */
package com.eldatra.dailyreward.impl.network.models

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class UserInfoResponse(
    val coolDownDate: LocalDateTime,
    val expirationDate: LocalDateTime,
    val totalGamesPlayed: Long = 0,
    val activeCampaign: NetworkActiveCampaign?
)
