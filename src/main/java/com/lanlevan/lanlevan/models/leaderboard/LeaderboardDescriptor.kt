package com.lanlevan.lanlevan.models.leaderboard

import bf0.LeaderboardFrequency
import bf0.LeaderboardResultState
import bf0.LeaderboardType
import bf0.ParticipantScope
import r01.JsonClass

/**
 * Every property is non-null, so JSON lacking any one of them cannot become a descriptor.
 */
@JsonClass(generateAdapter = true)
data class LeaderboardDescriptor(
    val leaderboardId: String,
    val baseLeaderboardId: String,
    val datePart: String,
    val frequency: LeaderboardFrequency,
    val leaderboardType: LeaderboardType,
    val status: LeaderboardResultState,
    val participantScope: ParticipantScope,
    val presentation: LeaderboardPresentationConfig,
)
