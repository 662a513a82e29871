/*
 * Converts ViewRedemptionRequest.Sweepstake to and from a JSON object carrying one required
 * string, id, and ignores every other field it meets on read.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewRedemptionRequest_SweepstakeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ViewRedemptionRequest.Sweepstake>() {

    /**
     * Position 0 in this list matches the 0 branch in fromJson, and names not listed yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): ViewRedemptionRequest.Sweepstake {

        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            // Unknown names, such as a "type" label, are skipped along with their values. If id
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null id fails immediately with unexpectedNull, which is
                    // distinct from a missing id.
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // An object that never named id, for example {"type":"SWEEPSTAKE"}, fails here with
        // missingProperty.
        return ViewRedemptionRequest.Sweepstake(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ViewRedemptionRequest.Sweepstake?) {
        // Writing null throws, so use nullSafe() on this adapter for nullable values.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
            append("ViewRedemptionRequest.Sweepstake")
            append(')')
        }
}
