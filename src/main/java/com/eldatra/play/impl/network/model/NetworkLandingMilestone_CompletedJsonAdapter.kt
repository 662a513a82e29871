/*
 * Converts a completed landing milestone between a JSON object and
 * NetworkLandingMilestone.Completed. Reading matches keys against a fixed name table and holds
 * each value in a local until the object ends, then builds the result. Writing emits the same
 * three keys.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkLandingMilestone_CompletedJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkLandingMilestone.Completed>() {

    /**
     * Positions here fix the when branches in fromJson: 0 is the id, 1 the title, 2 the content.
     */
    private val options = JsonReader.Options.of("appMilestoneId", "appMilestoneTitle", "content")

    /**
     * One adapter serves both the id and the title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appMilestoneId")

    private val contentAdapter: JsonAdapter<NetworkMilestoneCompleted?> = moshi.adapter(
        NetworkMilestoneCompleted::class.java,
        emptySet(),
        "content"
    )

    override fun toString() = "GeneratedJsonAdapter(NetworkLandingMilestone.Completed)"

    override fun fromJson(reader: JsonReader): NetworkLandingMilestone.Completed {
        // Locals start null so that a key never seen can be detected after the loop.
        var appMilestoneId: String? = null
        var appMilestoneTitle: String? = null
        var content: NetworkMilestoneCompleted? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws at once rather than
                // leaving the field unset.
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
                    // Unrecognised keys are skipped along with their values, so extra fields in
                    // the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any local still null here means its key was absent, which throws a missing-property
        // error naming that field.
        return NetworkLandingMilestone.Completed(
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
        value: NetworkLandingMilestone.Completed?
    ) {
        // Null has no object form here; the message points callers to nullSafe for nullable
        // output.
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
