/*
 * Reads and writes the JSON object form of NowDrawing, whose only field is
 * estimatedAnnouncementDate. fromJson walks the object's names and hands the date's value to a
 * LocalDateTime adapter obtained from Moshi. It builds NowDrawing only after the object has ended.
 * toJson writes the same single name through that same adapter.
 */
package com.eldatra.data.rewards.impl.network.models

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkSweepstakeProcessStateDetails_NowDrawingJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSweepstakeProcessStateDetails.NowDrawing>() {
    /**
     * Position in this list is the number selectName returns, so 0 stands for
     * estimatedAnnouncementDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("estimatedAnnouncementDate")

    private val estimatedAnnouncementDateAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "estimatedAnnouncementDate")

    override fun fromJson(reader: JsonReader): NetworkSweepstakeProcessStateDetails.NowDrawing {
        reader.beginObject()

        // Stays null until the name is seen; a repeated name overwrites the earlier value.
        var estimatedAnnouncementDate: LocalDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, separately from an absent name, which is
                // only detected after the loop.
                0 -> estimatedAnnouncementDate = estimatedAnnouncementDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "estimatedAnnouncementDate",
                        "estimatedAnnouncementDate",
                        reader
                    )
            }
        }
        reader.endObject()
        // Reaching here with the date still null means the name never appeared, so construction
        // fails with a missing-property error.
        return NetworkSweepstakeProcessStateDetails.NowDrawing(
            estimatedAnnouncementDate = estimatedAnnouncementDate
                ?: throw Util.missingProperty(
                    "estimatedAnnouncementDate",
                    "estimatedAnnouncementDate",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkSweepstakeProcessStateDetails.NowDrawing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("estimatedAnnouncementDate")
        estimatedAnnouncementDateAdapter.toJson(writer, value_.estimatedAnnouncementDate)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter("
            .plus("NetworkSweepstakeProcessStateDetails.NowDrawing")
            .plus(')')
}
