/*
 * Maps NetworkNextMilestoneContent to and from a JSON object with two optional keys, empty and
 * milestones, each handled by Moshi's adapter for its type. Neither key is checked, so absent keys
 * and JSON nulls both leave the field null. An empty object {} reads as both fields null, and
 * unknown keys are skipped.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkNextMilestoneContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkNextMilestoneContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("empty", "milestones")

    /**
     * Typed nullable because null is an accepted value here and passes straight through in both
     * directions.
     */
    private val emptyAdapter: JsonAdapter<NetworkEmptyMilestone?> =
            moshi.adapter(NetworkEmptyMilestone::class.java, emptySet(), "empty")

    private val milestonesAdapter: JsonAdapter<NetworkNextUpMilestone?> =
            moshi.adapter(NetworkNextUpMilestone::class.java, emptySet(), "milestones")

    /**
     * 49 is 21 for the prefix, 27 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("NetworkNextMilestoneContent").append(')')
        }

    public override fun fromJson(reader: JsonReader): NetworkNextMilestoneContent {
        var empty: NetworkEmptyMilestone? = null
        var milestones: NetworkNextUpMilestone? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // No branch throws, so a duplicate key simply keeps its last value.
            when (reader.selectName(options)) {
                0 -> empty = emptyAdapter.fromJson(reader)
                1 -> milestones = milestonesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkNextMilestoneContent(
                empty = empty,
                milestones = milestones
        )
    }

    public override fun toJson(writer: JsonWriter, value: NetworkNextMilestoneContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named. If serializeNulls is off, the writer drops a key whose value
        // is null.
        writer.beginObject()
        writer.name("empty")
        emptyAdapter.toJson(writer, value.empty)
        writer.name("milestones")
        milestonesAdapter.toJson(writer, value.milestones)
        writer.endObject()
    }
}
