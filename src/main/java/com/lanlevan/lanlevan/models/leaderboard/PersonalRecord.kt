/*
 * Holds a personal record: an integer score, a completion flag, an expiration time, a display
 * theme and an optional tier, read and written as JSON through Moshi.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.lanlevan.lanlevan.models.social.PersonalRecordTier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * In JSON the theme sits under the key display, and tier may be left out, in which case it
 * defaults to null.
 */
@JsonClass(generateAdapter = true)
data class PersonalRecord(
    val score: Int,
    val completed: Boolean,
    val expirationDate: DateTime,
    @param:Json(name = "display")
    val displayTheme: DisplayTheme,
    val tier: PersonalRecordTier? = null
) {
    companion object {
        init {
            // Sample record, built once when the class is loaded
            PersonalRecord(
                score = 2500,
                completed = true,
                expirationDate = DateTime.parse("2023-05-19T09:00:00"),
                displayTheme = DisplayTheme("#FF0000"),
                tier = PersonalRecordTier.TIER_1
            )
        }
    }
}
