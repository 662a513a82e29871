/*
 * Maps a Segment requirement to and from a JSON object with one segmentProgressDetails field. The
 * nested value is read and written by the SegmentProgressDetails adapter that Moshi supplies when
 * this adapter is built.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferActionRequirement_SegmentJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferActionRequirement.Segment>() {

    private val options: JsonReader.Options = JsonReader.Options.of("segmentProgressDetails")

    private val segmentProgressDetailsAdapter: JsonAdapter<SegmentProgressDetails> =
        moshi.adapter(SegmentProgressDetails::class.java, emptySet(), "segmentProgressDetails")

    override fun fromJson(reader: JsonReader): NetworkOfferActionRequirement.Segment {
        // Expects the reader at the start of an object; any other token makes beginObject throw.
        reader.beginObject()

        var segmentProgressDetails: SegmentProgressDetails? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> segmentProgressDetails = segmentProgressDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "segmentProgressDetails",
                    "segmentProgressDetails",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects and arrays, so
                    // unknown fields of any shape are tolerated.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return NetworkOfferActionRequirement.Segment(
            segmentProgressDetails = segmentProgressDetails ?: throw Util.missingProperty(
                "segmentProgressDetails",
                "segmentProgressDetails",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferActionRequirement.Segment?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes exactly one name, so the output object holds only segmentProgressDetails; the
        // polymorphic adapter adds the "type" label to the same object.
        writer.beginObject()
        writer.name("segmentProgressDetails")
        segmentProgressDetailsAdapter.toJson(writer, value.segmentProgressDetails)
        writer.endObject()
    }

    /**
     * The capacity 59 matches the label's length: 21 + 37 + 1.
     */
    override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(NetworkOfferActionRequirement.Segment)") }
}
