/*
 * Reads and writes NetworkMilestoneNextUp as a JSON object whose only known key, nextUp, goes
 * through Moshi's adapter for NextUpContent. Unknown keys are skipped. An explicit null for nextUp
 * fails inside the loop, and an object with no nextUp key fails once it has been closed.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkMilestoneNextUpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkMilestoneNextUp>() {
    /**
     * Index 0 here is the only branch in fromJson, and every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nextUp")

    private val nextUpAdapter: JsonAdapter<NextUpContent> = moshi.adapter(NextUpContent::class.java,
            emptySet(), "nextUp")

    /**
     * 44 is 21 for the prefix, 22 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("NetworkMilestoneNextUp").append(')')
        }

    public override fun fromJson(reader: JsonReader): NetworkMilestoneNextUp {
        var nextUp: NextUpContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If nextUp occurs twice, the last value wins.
                0 -> nextUp = nextUpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextUp",
                    "nextUp", reader)

                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkMilestoneNextUp(
                nextUp = nextUp ?: throw Util.missingProperty("nextUp", "nextUp", reader)
        )
    }

    /**
     * A null value throws, so wrap with nullSafe to write null.
     */
    public override fun toJson(writer: JsonWriter, value: NetworkMilestoneNextUp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextUp")
        nextUpAdapter.toJson(writer, value.nextUp)
        writer.endObject()
    }
}
