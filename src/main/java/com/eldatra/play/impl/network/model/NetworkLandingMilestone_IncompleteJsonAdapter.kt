/*
 * Maps an incomplete landing milestone between JSON and NetworkLandingMilestone.Incomplete. It
 * uses the same three keys as the other milestone kinds but a NetworkMilestoneIncomplete adapter
 * for the content. fromJson gathers values into nullable locals while scanning keys and checks
 * them only once the object is closed. toJson writes the keys back in a fixed order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkLandingMilestone_IncompleteJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkLandingMilestone.Incomplete>() {

    /**
     * A match returns the name's index, so reordering these strings would misroute values in the
     * when below.
     */
    private val options = JsonReader.Options.of("appMilestoneId", "appMilestoneTitle", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appMilestoneId")

    private val contentAdapter: JsonAdapter<NetworkMilestoneIncomplete?> = moshi.adapter(
        NetworkMilestoneIncomplete::class.java,
        emptySet(),
        "content"
    )

    override fun toString() = "GeneratedJsonAdapter(NetworkLandingMilestone.Incomplete)"

    override fun fromJson(reader: JsonReader): NetworkLandingMilestone.Incomplete {
        var appMilestoneId: String? = null
        var appMilestoneTitle: String? = null
        var content: NetworkMilestoneIncomplete? = null

        reader.beginObject()

        // A repeated key is simply read again, so its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value is rejected here with an unexpected-null error naming the field.
                0 -> appMilestoneId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "appMilestoneId",
                        "appMilestoneId",
                        reader
                    )
                1 -> appMilestoneTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "appMilestoneTitle",
                        "appMilestoneTitle",
                        reader
                    )
                2 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )
                -1 -> {
                    // Keys outside the table, for example {"extra": 1}, are consumed and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fields never assigned during the loop fail here with a missing-property error.
        return NetworkLandingMilestone.Incomplete(
            appMilestoneId = appMilestoneId ?: throw Util.missingProperty(
                "appMilestoneId",
                "appMilestoneId",
                reader
            ),
            appMilestoneTitle = appMilestoneTitle ?: throw Util.missingProperty(
                "appMilestoneTitle",
                "appMilestoneTitle",
                reader
            ),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkLandingMilestone.Incomplete?
    ) {
        // This adapter does not write null; wrapping it with nullSafe handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is id, title, content no matter how the input was ordered.
        writer.beginObject()
        writer.name("appMilestoneId")
        stringAdapter.toJson(writer, value.appMilestoneId)
        writer.name("appMilestoneTitle")
        stringAdapter.toJson(writer, value.appMilestoneTitle)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
