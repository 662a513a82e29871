/*
 * Converts the Complete state to and from a JSON object holding completeDate and viewed. Reading
 * loops over the names and keeps only the two known keys, each decoded by its own adapter. Once
 * the object is closed it requires both values before constructing Complete. Writing emits
 * completeDate first and viewed second.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

internal class SweepstakeProcessStateEntity_CompleteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SweepstakeProcessStateEntity.Complete>() {
    /**
     * Index 0 is completeDate and index 1 is viewed; the when branches in fromJson depend on this
     * order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("completeDate",
        "viewed")

    /**
     * Dates are decoded by whatever LocalDateTime adapter the supplied Moshi provides, so the date
     * format is set there and not in this class.
     */
    val completeDateAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "completeDate")

    val viewedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "viewed")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("SweepstakeProcessStateEntity.Complete").append(')')
    }

    override fun fromJson(reader: JsonReader): SweepstakeProcessStateEntity.Complete {
        var completeDate: LocalDateTime? = null
        var viewed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and an explicit JSON null for either key throws
            // immediately.
            when (reader.selectName(options)) {
                0 -> {
                    completeDate = completeDateAdapter.fromJson(reader)
                    if (completeDate == null) {
                        throw Util.unexpectedNull("completeDate", "completeDate", reader)
                    }
                }
                1 -> {
                    viewed = viewedAdapter.fromJson(reader)
                    if (viewed == null) {
                        throw Util.unexpectedNull("viewed", "viewed", reader)
                    }
                }
                -1 -> {
                    // Unknown keys, including any label written alongside, are skipped with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked after endObject. For example, {"completeDate":…} with no viewed key
        // throws missingProperty for viewed, not a default of false.
        if (completeDate == null) {
            throw Util.missingProperty("completeDate", "completeDate", reader)
        }
        if (viewed == null) {
            throw Util.missingProperty("viewed", "viewed", reader)
        }

        return SweepstakeProcessStateEntity.Complete(
            completeDate = completeDate,
            viewed = viewed,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SweepstakeProcessStateEntity.Complete?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the two fields are written; any type label comes from the enclosing polymorphic
        // adapter.
        writer.beginObject()
        writer.name("completeDate")
        completeDateAdapter.toJson(writer, value_.completeDate)
        writer.name("viewed")
        viewedAdapter.toJson(writer, value_.viewed)
        writer.endObject()
    }
}
