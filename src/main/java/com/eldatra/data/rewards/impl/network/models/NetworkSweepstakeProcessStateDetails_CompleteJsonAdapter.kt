/*
 * Reads and writes the Complete process-state object. completeDate goes through the LocalDateTime
 * adapter the Moshi instance provides, and viewed goes through its Boolean adapter. Both keys are
 * required and must not be null. Other keys are skipped, including the processState label that the
 * polymorphic adapter leaves in the object.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NetworkSweepstakeProcessStateDetails_CompleteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkSweepstakeProcessStateDetails.Complete>() {
    /**
     * The order of these two names gives the indices 0 and 1 that fromJson tests.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completeDate", "viewed")

    private val dateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "completeDate")
    /**
     * In Kotlin, Boolean::class.java resolves to the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "viewed")

    override fun fromJson(reader: JsonReader): NetworkSweepstakeProcessStateDetails.Complete {
        var completeDate: LocalDateTime? = null
        var viewed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> completeDate = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completeDate", "completeDate", reader)
                1 -> viewed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewed", "viewed", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before the required-key check. For example, {"viewed":
        // true} fails only here, reporting completeDate as missing.
        reader.endObject()
        return NetworkSweepstakeProcessStateDetails.Complete(
            completeDate = completeDate ?: throw Util.missingProperty("completeDate", "completeDate", reader),
            viewed = viewed ?: throw Util.missingProperty("viewed", "viewed", reader)
        )
    }

    /**
     * Writes completeDate and then viewed; a null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NetworkSweepstakeProcessStateDetails.Complete?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completeDate")
        dateTimeAdapter.toJson(writer, value.completeDate)
        writer.name("viewed")
        booleanAdapter.toJson(writer, value.viewed)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(67)
            .append("GeneratedJsonAdapter(")
            .append("NetworkSweepstakeProcessStateDetails.Complete")
            .append(')')
            .toString()
    }
}
