/*
 * Reads and writes the Live process-state object, whose only property is endDate, using the Moshi
 * instance's LocalDateTime adapter for the value. Reading skips every other key, such as the
 * processState label, and fails if endDate is absent or null.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NetworkSweepstakeProcessStateDetails_LiveJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkSweepstakeProcessStateDetails.Live>() {
    private val options: JsonReader.Options = JsonReader.Options.of("endDate")
    private val dateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "endDate")

    override fun fromJson(reader: JsonReader): NetworkSweepstakeProcessStateDetails.Live {
        var endDate: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, with {"processState":"LIVE","endDate":...}, selectName gives -1 for
                // processState, which is skipped, then 0 for endDate, which is read.
                0 -> endDate = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing endDate is known only once the whole object has been read, so the check comes
        // after endObject.
        reader.endObject()
        return NetworkSweepstakeProcessStateDetails.Live(
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    /**
     * Null is rejected; any other value is written as a one-key object.
     */
    override fun toJson(writer: JsonWriter, value: NetworkSweepstakeProcessStateDetails.Live?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endDate")
        dateTimeAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(63)
            .append("GeneratedJsonAdapter(")
            .append("NetworkSweepstakeProcessStateDetails.Live")
            .append(')')
            .toString()
    }
}
