/*
 * Translates a next-up landing milestone to and from NetworkLandingMilestone.NextUp, with its
 * content handled by a NetworkMilestoneNextUp adapter. Parsing runs a single pass over the
 * object's keys. It rejects nulls as they appear, and it rejects absent keys only after endObject.
 * Serialising writes id, title and content in that order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkLandingMilestone_NextUpJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkLandingMilestone.NextUp>() {

    /**
     * The index each name gets here is the case number fromJson branches on.
     */
    private val options = JsonReader.Options.of("appMilestoneId", "appMilestoneTitle", "content")

    /**
     * Shared by appMilestoneId and appMilestoneTitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appMilestoneId")

    private val contentAdapter: JsonAdapter<NetworkMilestoneNextUp?> = moshi.adapter(
        NetworkMilestoneNextUp::class.java,
        emptySet(),
        "content"
    )

    override fun toString() = "GeneratedJsonAdapter(NetworkLandingMilestone.NextUp)"

    override fun fromJson(reader: JsonReader): NetworkLandingMilestone.NextUp {
        // Null marks a key not yet read; all three must be filled before construction.
        var appMilestoneId: String? = null
        var appMilestoneTitle: String? = null
        var content: NetworkMilestoneNextUp? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"appMilestoneId": null} this throws immediately instead of treating the key
                // as missing.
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
                    // selectName returns -1 for names not in options; the name and its value are
                    // both skipped so the next read starts at a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object lacking, say, the title key reaches here with a null local and throws a
        // missing-property error.
        return NetworkLandingMilestone.NextUp(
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
        value: NetworkLandingMilestone.NextUp?
    ) {
        // Writing null needs the nullSafe wrapper; this adapter throws instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
