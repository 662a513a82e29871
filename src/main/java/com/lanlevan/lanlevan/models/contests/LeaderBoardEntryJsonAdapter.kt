/*
 * Converts LeaderBoardEntry values to and from a JSON object using Moshi. Reading matches each
 * name against a fixed option list and keeps the values in nullable locals. The entry is built
 * after the object closes. userId is optional, while displayText and score are required and
 * non-null. Writing emits all three fields in declaration order.
 */
package com.lanlevan.lanlevan.models.contests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderBoardEntryJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderBoardEntry>() {
    /**
     * The position of each name is the branch number in fromJson: 0 is userId, 1 is displayText
     * and 2 is score.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "displayText",
        "score")

    /**
     * A separate nullable adapter is kept for userId so that a JSON null is accepted for it. The
     * two text fields therefore do not share one adapter.
     */
    private val userIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "userId")

    private val displayTextAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "displayText")

    private val scoreAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "score")

    override fun fromJson(reader: JsonReader): LeaderBoardEntry {
        var userId: String? = null
        var displayText: String? = null
        var score: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // No null check for userId, so "userId": null and a missing userId key both end as
                // null.
                0 -> {
                    userId = this.userIdAdapter.fromJson(reader)

                }
                1 -> {
                    displayText = this.displayTextAdapter.fromJson(reader)
                    if (displayText == null) {
                        throw Util.unexpectedNull("displayText", "displayText", reader)
                    }
                }
                // A JSON null score fails here with unexpectedNull. A missing score key fails
                // later with missingProperty.
                2 -> {
                    score = this.scoreAdapter.fromJson(reader)
                    if (score == null) {
                        throw Util.unexpectedNull("score", "score", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // userId is passed as it stands, with no missingProperty check. displayText is checked
        // before score, so when both are absent the error names displayText.
        return LeaderBoardEntry(
                userId = userId,
                displayText = displayText ?: throw Util.missingProperty("displayText",
                        "displayText", reader),
                score = score ?: throw Util.missingProperty("score", "score", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaderBoardEntry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        // A null userId goes through the nullable adapter, so writing a row with no user does not
        // throw.
        this.userIdAdapter.toJson(writer, value.userId)
        writer.name("displayText")
        this.displayTextAdapter.toJson(writer, value.displayText)
        writer.name("score")
        this.scoreAdapter.toJson(writer, value.score)
        writer.endObject()
    }

    /**
     * 21 characters for "GeneratedJsonAdapter(", 16 for "LeaderBoardEntry" and 1 for ")" make the
     * capacity of 38.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LeaderBoardEntry").append(')')
    }
}
