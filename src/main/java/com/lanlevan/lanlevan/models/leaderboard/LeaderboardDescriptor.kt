/*
 * Describes one leaderboard by tying its ids and date part to its frequency, type, status,
 * participant scope and presentation settings. Every property is non-null, so Moshi's generated
 * adapter fails when any key is missing.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.lanlevan.lanlevan.models.leaderboard.LeaderboardFrequency
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardStatus
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardType
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardParticipantScope
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardDescriptor(
    val leaderboardId: String,
    val baseLeaderboardId: String,
    val datePart: String,
    val frequency: LeaderboardFrequency,
    val leaderboardType: LeaderboardType,
    val status: LeaderboardStatus,
    val participantScope: LeaderboardParticipantScope,
    val presentation: LeaderboardPresentationConfig,
)
