/*
 * Converts between the wire form ContestRaw and the Contest model for Moshi. Moshi uses the
 * @FromJson and @ToJson methods to route Contest through ContestRaw's JSON adapter.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.lanlevan.lanlevan.models.contests.Contest
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ContestAdapter {
    /**
     * toList gives Contest its own copies of the lists while keeping null as null. Only rounds
     * turns null into an empty list.
     */
    @FromJson fun fromJson(value: ContestRaw): Contest = Contest(
        id = value.id,
        lastEntryDate = value.lastEntryDate,
        initialSeeds = value.initialSeeds?.toList(),
        correctAnswers = value.correctAnswers?.toList(),
        leaderBoard = value.leaderBoard?.toList(),
        rounds = value.rounds.orEmpty()
    )

    @ToJson fun toJson(value: Contest): ContestRaw = ContestRaw(
        id = value.id,
        lastEntryDate = value.lastEntryDate,
        initialSeeds = value.initialSeeds,
        correctAnswers = value.correctAnswers,
        leaderBoard = value.leaderBoard,
        rounds = value.rounds
    )
}
