/*
 * Converts a LeaderboardDescriptor to and from a JSON object with eight required keys, using
 * Moshi. The constructor fetches one adapter per field type from the given Moshi instance, and
 * both directions reuse them. fromJson reads keys in any order into local variables. It rejects an
 * explicit null as soon as it is read, and it rejects an absent key only after the object has been
 * closed. toJson writes the same eight keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.lanlevan.lanlevan.models.leaderboard.LeaderboardFrequency
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardParticipantScope
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardStatus
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LeaderboardDescriptorJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardDescriptor>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "leaderboardId",
        "baseLeaderboardId",
        "datePart",
        "frequency",
        "leaderboardType",
        "status",
        "participantScope",
        "presentation",
    )

    /**
     * This one adapter serves all three String fields: leaderboardId, baseLeaderboardId and
     * datePart.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "leaderboardId")

    private val frequencyAdapter: JsonAdapter<LeaderboardFrequency> =
        moshi.adapter(LeaderboardFrequency::class.java, emptySet(), "frequency")

    private val leaderboardTypeAdapter: JsonAdapter<LeaderboardType> =
        moshi.adapter(LeaderboardType::class.java, emptySet(), "leaderboardType")

    private val statusAdapter: JsonAdapter<LeaderboardStatus> =
        moshi.adapter(LeaderboardStatus::class.java, emptySet(), "status")

    private val participantScopeAdapter: JsonAdapter<LeaderboardParticipantScope> =
        moshi.adapter(LeaderboardParticipantScope::class.java, emptySet(), "participantScope")

    private val presentationAdapter: JsonAdapter<LeaderboardPresentationConfig> =
        moshi.adapter(LeaderboardPresentationConfig::class.java, emptySet(), "presentation")

    /**
     * Works as a single forward pass over the object, so the result does not depend on the order
     * of the keys in the input.
     */
    override fun fromJson(reader: JsonReader): LeaderboardDescriptor {
        reader.beginObject()
        var leaderboardId: String? = null
        var baseLeaderboardId: String? = null
        var datePart: String? = null
        var frequency: LeaderboardFrequency? = null
        var leaderboardType: LeaderboardType? = null
        var status: LeaderboardStatus? = null
        var participantScope: LeaderboardParticipantScope? = null
        var presentation: LeaderboardPresentationConfig? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not listed in options is consumed together with its value, so unknown
                    // fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one; a JSON
                    // null throws at once instead of being stored.
                    leaderboardId = stringAdapter.fromJson(reader)
                    if (leaderboardId == null) {
                        throw Util.unexpectedNull("leaderboardId", "leaderboardId", reader)
                    }
                }

                1 -> {
                    baseLeaderboardId = stringAdapter.fromJson(reader)
                    if (baseLeaderboardId == null) {
                        throw Util.unexpectedNull("baseLeaderboardId", "baseLeaderboardId", reader)
                    }
                }

                2 -> {
                    datePart = stringAdapter.fromJson(reader)
                    if (datePart == null) {
                        throw Util.unexpectedNull("datePart", "datePart", reader)
                    }
                }

                3 -> {
                    frequency = frequencyAdapter.fromJson(reader)
                    if (frequency == null) {
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                    }
                }

                4 -> {
                    leaderboardType = leaderboardTypeAdapter.fromJson(reader)
                    if (leaderboardType == null) {
                        throw Util.unexpectedNull("leaderboardType", "leaderboardType", reader)
                    }
                }

                5 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                6 -> {
                    participantScope = participantScopeAdapter.fromJson(reader)
                    if (participantScope == null) {
                        throw Util.unexpectedNull("participantScope", "participantScope", reader)
                    }
                }

                7 -> {
                    presentation = presentationAdapter.fromJson(reader)
                    if (presentation == null) {
                        throw Util.unexpectedNull("presentation", "presentation", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in this fixed order, and only the first is reported; for an
        // object lacking both datePart and status, the error names datePart.
        if (leaderboardId == null) {
            throw Util.missingProperty("leaderboardId", "leaderboardId", reader)
        }
        if (baseLeaderboardId == null) {
            throw Util.missingProperty("baseLeaderboardId", "baseLeaderboardId", reader)
        }
        if (datePart == null) {
            throw Util.missingProperty("datePart", "datePart", reader)
        }
        if (frequency == null) {
            throw Util.missingProperty("frequency", "frequency", reader)
        }
        if (leaderboardType == null) {
            throw Util.missingProperty("leaderboardType", "leaderboardType", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (participantScope == null) {
            throw Util.missingProperty("participantScope", "participantScope", reader)
        }
        if (presentation == null) {
            throw Util.missingProperty("presentation", "presentation", reader)
        }
        // Every local is non-null by this point, because each null case threw above.
        return LeaderboardDescriptor(leaderboardId, baseLeaderboardId, datePart, frequency, leaderboardType, status, participantScope, presentation)
    }

    /**
     * Rejects a null value instead of writing JSON null; callers that need null output must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LeaderboardDescriptor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every field, with no null handling, because all eight properties are passed to
        // non-null adapters.
        writer.beginObject()
        writer.name("leaderboardId")
        stringAdapter.toJson(writer, value.leaderboardId)
        writer.name("baseLeaderboardId")
        stringAdapter.toJson(writer, value.baseLeaderboardId)
        writer.name("datePart")
        stringAdapter.toJson(writer, value.datePart)
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value.frequency)
        writer.name("leaderboardType")
        leaderboardTypeAdapter.toJson(writer, value.leaderboardType)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("participantScope")
        participantScopeAdapter.toJson(writer, value.participantScope)
        writer.name("presentation")
        presentationAdapter.toJson(writer, value.presentation)
        writer.endObject()
    }

    override fun toString(): String {
        // The initial capacity of 43 equals the length of the label, so the builder never grows.
        return buildString(43) { append("GeneratedJsonAdapter(LeaderboardDescriptor)") }
    }
}
