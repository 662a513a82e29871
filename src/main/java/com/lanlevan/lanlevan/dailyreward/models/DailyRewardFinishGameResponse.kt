package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Body of the daily reward game's finish call: the user's next cool-down date. Written from its
 * generated adapter (DailyRewardFinishGameResponseJsonAdapter: one required field).
 */
@JsonClass(generateAdapter = true)
data class DailyRewardFinishGameResponse(
    val coolDownDate: LocalDateTime,
)
