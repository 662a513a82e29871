/*
 * Converts between a JSON object whose only read key is "incomplete" and
 * NetworkMilestoneIncomplete, passing the nested value to one IncompleteContent adapter that is
 * resolved from Moshi at construction.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkMilestoneIncompleteJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkMilestoneIncomplete>() {

    private val options: JsonReader.Options = JsonReader.Options.of("incomplete")

    private val incompleteContentAdapter: JsonAdapter<IncompleteContent> =
        moshi.adapter(IncompleteContent::class.java, kotlin.collections.emptySet(), "incomplete")

    override fun fromJson(reader: JsonReader): NetworkMilestoneIncomplete? {
        var incomplete: IncompleteContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "incomplete"; -1 is any other key, which is skipped along with its value
            // so that unknown fields don't fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key repeats, the later value replaces the earlier one.
                0 -> incomplete = incompleteContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("incomplete", "incomplete", reader)
            }
        }
        reader.endObject()
        // An explicit null has already failed above; a key that never appeared leaves incomplete
        // null and throws missingProperty here.
        return NetworkMilestoneIncomplete(
            incomplete ?: throw Util.missingProperty("incomplete", "incomplete", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkMilestoneIncomplete?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("incomplete")
        incompleteContentAdapter.toJson(writer, value_.incomplete)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkMilestoneIncomplete)"
    }
}
