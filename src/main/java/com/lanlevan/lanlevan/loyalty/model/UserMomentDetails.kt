package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import rewards.model.RewardType
import org.joda.time.DateTime
import com.squareup.moshi.JsonClass

/**
 * Represents information about a moment, enhanced with attributes specific to a user.
 */
@JsonClass(generateAdapter = true)
data class UserMomentDetails(

    val momentName: String,
    val momentId: String,
    val momentDescription: String,
    val momentImageUrl: String,
    val momentText: String,
    val partnerId: String,
    val maxPointCap: Int?,
    val maxAttemptCap: Int?,
    val becomesActiveAt: DateTime,
    val joinedAt: DateTime,
    val expiresAt: DateTime,
    val pointValue: Int?,
    val payerId: String?,
    val rewardType: RewardType?,
    val rewardId: String?,
    val numberOfEntries: Int?,
    val currentPoints: Int?,
    val currentAttempts: Int?,
    val isLimitReached: Boolean,
    val nextRewardDate: DateTime?,
    val loyaltyProgramIdentifier: LoyaltyProgram,
    val hideUserPrompt: Boolean?
)
