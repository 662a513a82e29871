/*
 * Converts between JSON and NetworkRecentMilestoneContent, whose two keys, empty and milestones,
 * are both optional. Each value goes to the adapter for its own type, with nested milestone
 * objects going through the recent activity milestone adapter. Unknown keys are skipped. No field
 * is checked for null or presence, so an empty object {} reads as content with both fields null.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkRecentMilestoneContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkRecentMilestoneContent>() {
    /**
     * Position 0 maps to empty and position 1 to milestones in the when below.
     */
    private val options =
        JsonReader.Options.of(
            "empty",
            "milestones",
        )

    private val emptyAdapter: JsonAdapter<NetworkEmptyMilestone> =
        moshi.adapter<NetworkEmptyMilestone>(
            NetworkEmptyMilestone::class.java,
            emptySet(),
            "empty",
        )

    private val milestonesAdapter: JsonAdapter<NetworkRecentActivityMilestone> =
        moshi.adapter<NetworkRecentActivityMilestone>(
            NetworkRecentActivityMilestone::class.java,
            emptySet(),
            "milestones",
        )

    override fun fromJson(reader: JsonReader): NetworkRecentMilestoneContent {
        var empty: NetworkEmptyMilestone? = null
        var milestones: NetworkRecentActivityMilestone? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    empty =
                        emptyAdapter.fromJson(reader)
                1 ->
                    milestones =
                        milestonesAdapter.fromJson(reader)
                -1 -> {
                    // Both the unmatched name and its value must be skipped, since selectName
                    // leaves the name unconsumed when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return NetworkRecentMilestoneContent(
            empty = empty,
            milestones = milestones,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkRecentMilestoneContent?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Both keys are always written, even when a property is null; what is emitted for null
        // depends on the delegate adapter.
        writer.name("empty")
        emptyAdapter.toJson(writer, value.empty)

        writer.name("milestones")
        milestonesAdapter.toJson(writer, value.milestones)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 51) {
            append("GeneratedJsonAdapter(")
            append("NetworkRecentMilestoneContent")
            append(')')
        }
}
