/*
 * Reads and writes the JSON object for NetworkNextUpMilestone, which carries one optional list.
 * fromJson decodes the nextUpMilestones value through a list adapter and skips every other key.
 * toJson writes that single name back. The list adapter is resolved once from Moshi at
 * construction.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkNextUpMilestoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkNextUpMilestone>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "nextUpMilestones",
    )

    /**
     * Types.newParameterizedType builds the full List-of-items type so the adapter knows the
     * element class; List::class.java alone carries no element type.
     */
    private val nullableListOfNetworkNextMilestoneItemAdapter: JsonAdapter<List<NetworkMilestoneItem.NetworkNextMilestoneItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkMilestoneItem.NetworkNextMilestoneItem::class.java,
            ),
            emptySet(),
            "nextUpMilestones",
        )

    override fun fromJson(reader: JsonReader): NetworkNextUpMilestone {
        reader.beginObject()
        // An absent key and a JSON null both leave this null without error, and a repeated key
        // keeps the last list read.
        var nextUpMilestones: List<NetworkMilestoneItem.NetworkNextMilestoneItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextUpMilestones =
                        nullableListOfNetworkNextMilestoneItemAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkNextUpMilestone(
            nextUpMilestones,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkNextUpMilestone?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("nextUpMilestones")
        nullableListOfNetworkNextMilestoneItemAdapter.toJson(writer, value.nextUpMilestones)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact text length: 21 for the prefix, 22 for the type name and 1 for the
        // parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("NetworkNextUpMilestone")
            append(')')
        }
    }
}
