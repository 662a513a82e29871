/*
 * Reads and writes the PERCENTAGE progress variant, an object with a required float percentage and
 * a required progressBarText. Keys are matched by their index in options, values are held in
 * locals until the object closes, and absent or null fields raise errors; toJson writes both keys
 * in a fixed order.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferProgress_PercentageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferProgress.Percentage>() {
    /**
     * Index 0 is percentage and 1 is progressBarText, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("percentage", "progressBarText")

    private val percentageAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "percentage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "progressBarText")

    override fun fromJson(reader: JsonReader): NetworkOfferProgress.Percentage? {
        // No bounds are applied to percentage here, so a value such as 150 or -3 is accepted as
        // read.
        var percentage: Float? = null
        var progressBarText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails at once; an absent key fails only after endObject, through
                    // missingProperty.
                    percentage = percentageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader)
                }

                1 -> {
                    progressBarText =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("progressBarText", "progressBarText", reader)
                }
            }
        }
        reader.endObject()
        return NetworkOfferProgress.Percentage(
            percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
            progressBarText =
                progressBarText
                    ?: throw Util.missingProperty("progressBarText", "progressBarText", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferProgress.Percentage?,
    ) {
        // Writing null is refused; callers that need JSON null wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("percentage")
        percentageAdapter.toJson(writer, value.percentage)
        writer.name("progressBarText")
        stringAdapter.toJson(writer, value.progressBarText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOfferProgress.Percentage)"
}
