/*
 * Converts the Live state to and from a JSON object whose single required key is endDate. Reading
 * skips every other key and throws if endDate is null or missing; writing emits only endDate.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

internal class SweepstakeProcessStateEntity_LiveJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SweepstakeProcessStateEntity.Live>() {
    /**
     * Holds one name, so selectName returns 0 for endDate and -1 for anything else.
     */
    val options: JsonReader.Options = JsonReader.Options.of("endDate")

    val endDateAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "endDate")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SweepstakeProcessStateEntity.Live").append(')')
    }

    override fun fromJson(reader: JsonReader): SweepstakeProcessStateEntity.Live {
        var endDate: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If endDate appears twice, the last value wins, and an explicit null throws at once.
            when (reader.selectName(options)) {
                0 -> {
                    endDate = endDateAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                    }
                }
                -1 -> {
                    // This also skips the processState label, since it is not in the options list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} reaches this point with endDate still null and fails here.
        if (endDate == null) {
            throw Util.missingProperty("endDate", "endDate", reader)
        }

        return SweepstakeProcessStateEntity.Live(
            endDate = endDate,
        )
    }

    /**
     * A null value cannot be written directly; it throws unless the adapter is wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SweepstakeProcessStateEntity.Live?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endDate")
        endDateAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
