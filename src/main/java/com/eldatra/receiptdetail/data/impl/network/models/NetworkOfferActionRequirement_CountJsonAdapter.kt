/*
 * Converts one Count requirement to and from a JSON object holding a single countProgressDetails
 * entry, reading and writing that entry through the CountProgressDetails adapter obtained from
 * Moshi at construction. Parsing collects the entry in a loop over the object's names and checks
 * that it was present only after the whole object is consumed.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferActionRequirement_CountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferActionRequirement.Count>() {

    /**
     * selectName returns 0 for this name and -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countProgressDetails")

    private val countProgressDetailsAdapter: JsonAdapter<CountProgressDetails> =
        moshi.adapter(CountProgressDetails::class.java, emptySet(), "countProgressDetails")

    override fun fromJson(reader: JsonReader): NetworkOfferActionRequirement.Count {
        reader.beginObject()

        var countProgressDetails: CountProgressDetails? = null

        while (reader.hasNext()) {
            // Other names, including the "type" label the polymorphic adapter leaves in the
            // object, fall to -1 and are skipped; a repeated countProgressDetails overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> countProgressDetails = countProgressDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countProgressDetails",
                    "countProgressDetails",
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

        // An absent entry fails here as a missing property, while an explicit JSON null already
        // failed above as an unexpected null.
        return NetworkOfferActionRequirement.Count(
            countProgressDetails = countProgressDetails ?: throw Util.missingProperty(
                "countProgressDetails",
                "countProgressDetails",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferActionRequirement.Count?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countProgressDetails")
        countProgressDetailsAdapter.toJson(writer, value.countProgressDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(NetworkOfferActionRequirement.Count)") }
}
