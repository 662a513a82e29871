package com.lanlevan.lanlevan.models.rewards

import com.squareup.moshi.JsonClass

/**
 * API model class for a user reward goal request
 */
@JsonClass(generateAdapter = true)
data class UserRewardGoalRequest(
    val rewardId: String?,
)
