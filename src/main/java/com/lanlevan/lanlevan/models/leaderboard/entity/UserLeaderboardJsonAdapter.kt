/*
 * Converts between JSON objects and UserLeaderboard values using Moshi. fromJson matches keys
 * against the options table, keeps each value in a local, and calls the primary constructor once
 * the object is closed. toJson writes the four keys back in the same order. Every property is
 * required and none has a default, so this adapter needs no mask and no reflective constructor.
 */
package com.lanlevan.lanlevan.models.leaderboard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class UserLeaderboardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLeaderboard>() {
    /**
     * selectName returns positions 0 to 3, which must match the when branches in fromJson. Any
     * other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaderboardId", "userId",
        "displayName", "calculatedOn")

    /**
     * This adapter is used for all three String properties.
     */
    private val leaderboardIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "leaderboardId")

    /**
     * The text format of calculatedOn is whatever the DateTime adapter supplied by this Moshi
     * instance reads and writes.
     */
    private val calculatedOnAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
        emptySet(), "calculatedOn")

    /**
     * Capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserLeaderboard")
        append(')')
    }

    /**
     * A key present with a null value throws unexpectedNull at once. A key never seen throws
     * missingProperty only after endObject, checked in parameter order, so if both userId and
     * calculatedOn are absent the error names userId.
     */
    override fun fromJson(reader: JsonReader): UserLeaderboard {
        var leaderboardId: String? = null
        var userId: String? = null
        var displayName: String? = null
        var calculatedOn: DateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    leaderboardId = leaderboardIdAdapter.fromJson(reader)
                    if (leaderboardId == null) {
                        throw Util.unexpectedNull("leaderboardId", "leaderboardId", reader)
                    }
                }
                1 -> {
                    userId = leaderboardIdAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                2 -> {
                    displayName = leaderboardIdAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }
                }
                3 -> {
                    calculatedOn = calculatedOnAdapter.fromJson(reader)
                    if (calculatedOn == null) {
                        throw Util.unexpectedNull("calculatedOn", "calculatedOn", reader)
                    }
                }
            }
        }
        reader.endObject()
        return UserLeaderboard(
            leaderboardId = leaderboardId ?: throw Util.missingProperty("leaderboardId", "leaderboardId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            calculatedOn = calculatedOn ?: throw Util.missingProperty("calculatedOn", "calculatedOn", reader)
        )
    }

    /**
     * Writes the four keys in a fixed order. A null value_ is rejected rather than written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: UserLeaderboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaderboardId")
        leaderboardIdAdapter.toJson(writer, value_.leaderboardId)
        writer.name("userId")
        leaderboardIdAdapter.toJson(writer, value_.userId)
        writer.name("displayName")
        leaderboardIdAdapter.toJson(writer, value_.displayName)
        writer.name("calculatedOn")
        calculatedOnAdapter.toJson(writer, value_.calculatedOn)
        writer.endObject()
    }
}
