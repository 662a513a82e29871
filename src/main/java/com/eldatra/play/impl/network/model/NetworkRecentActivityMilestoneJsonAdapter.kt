/*
 * Converts between JSON and NetworkRecentActivityMilestone, whose only key holds a list of
 * activity milestones. Reading scans the object once, hands a matching value to a list adapter
 * built for that element type, and skips every other key. Because the field is nullable, an absent
 * key and a JSON null both leave it null without an error. Writing always emits the key.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkRecentActivityMilestoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkRecentActivityMilestone>() {
    private val options =
        JsonReader.Options.of(
            "recentActivityMilestones",
        )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for a List
     * of NetworkActivityMilestone rather than a raw List.
     */
    private val listAdapter: JsonAdapter<List<NetworkMilestoneItem.NetworkActivityMilestone>> =
        moshi.adapter<List<NetworkMilestoneItem.NetworkActivityMilestone>>(
            Types.newParameterizedType(
                List::class.java,
                NetworkMilestoneItem.NetworkActivityMilestone::class.java,
            ),
            emptySet(),
            "recentActivityMilestones",
        )

    override fun fromJson(reader: JsonReader): NetworkRecentActivityMilestone {
        var recentActivityMilestones:
            List<NetworkMilestoneItem.NetworkActivityMilestone>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check follows, so whatever the list adapter returns is kept. A repeated
                // key replaces the earlier list.
                0 ->
                    recentActivityMilestones =
                        listAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return NetworkRecentActivityMilestone(
            recentActivityMilestones = recentActivityMilestones,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkRecentActivityMilestone?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("recentActivityMilestones")
        listAdapter.toJson(
            writer,
            value.recentActivityMilestones,
        )

        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 52) {
            append("GeneratedJsonAdapter(")
            append("NetworkRecentActivityMilestone")
            append(')')
        }
}
