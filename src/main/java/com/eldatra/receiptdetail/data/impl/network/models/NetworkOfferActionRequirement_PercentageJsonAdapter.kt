/*
 * Serializes the Percentage requirement as an object with one percentageProgressDetails field and
 * rebuilds it from such an object, delegating the nested value to Moshi's
 * PercentageProgressDetails adapter.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferActionRequirement_PercentageJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferActionRequirement.Percentage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("percentageProgressDetails")

    private val percentageProgressDetailsAdapter: JsonAdapter<PercentageProgressDetails> =
        moshi.adapter(PercentageProgressDetails::class.java, emptySet(), "percentageProgressDetails")

    override fun fromJson(reader: JsonReader): NetworkOfferActionRequirement.Percentage {
        reader.beginObject()

        // Stays null until the matching name is read, so null after the loop means the field never
        // appeared.
        var percentageProgressDetails: PercentageProgressDetails? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected at once, since the property is non-null.
                0 -> percentageProgressDetails = percentageProgressDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "percentageProgressDetails",
                    "percentageProgressDetails",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return NetworkOfferActionRequirement.Percentage(
            percentageProgressDetails = percentageProgressDetails ?: throw Util.missingProperty(
                "percentageProgressDetails",
                "percentageProgressDetails",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferActionRequirement.Percentage?,
    ) {
        // Writing null is refused; wrapping this adapter with nullSafe() makes Moshi emit JSON
        // null instead of calling this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("percentageProgressDetails")
        percentageProgressDetailsAdapter.toJson(writer, value.percentageProgressDetails)
        writer.endObject()
    }

    /**
     * The capacity 62 is the exact length of the label: 21 characters for "GeneratedJsonAdapter(",
     * 40 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) { append("GeneratedJsonAdapter(NetworkOfferActionRequirement.Percentage)") }
}
