/*
 * Mirrors a contest JSON object with every property nullable, so any key may be missing or null.
 * ContestAdapter turns it into Contest. lastEntryDate is the only mutable property.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.lanlevan.lanlevan.models.contests.ContestRound
import com.lanlevan.lanlevan.models.contests.ContestSeed
import com.lanlevan.lanlevan.models.contests.LeaderBoardEntry
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

typealias ContestStatusRaw = String
typealias ContestOptionRaw = String

@JsonClass(generateAdapter = true)
data class ContestRaw(
    val id: String?,
    var lastEntryDate: DateTime?,
    val initialSeeds: List<ContestSeed>?,
    val correctAnswers: List<Int>?,
    val leaderBoard: List<LeaderBoardEntry>?,
    val rounds: List<ContestRound>?
)
