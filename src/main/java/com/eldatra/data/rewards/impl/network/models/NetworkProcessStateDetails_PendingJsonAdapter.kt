/*
 * Maps the pending state of a process to and from a JSON object whose single required field is an
 * estimated completion timestamp. Reading accepts that field in any position among unknown keys,
 * which are skipped. It throws if the timestamp is null or never appears. Writing emits just that
 * one key and refuses a null value.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NetworkProcessStateDetails_PendingJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkProcessStateDetails.Pending>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "estimatedCompletionDate",
        )

    /**
     * This delegates to a LocalDateTime adapter that must be registered on the Moshi instance,
     * since Moshi provides none for java.time.
     */
    private val estimatedCompletionDateAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(),
            "estimatedCompletionDate",
        )

    /**
     * 56 is 21 prefix characters, plus 34 for the type name, plus 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(")
            append("NetworkProcessStateDetails.Pending")
            append(')')
        }

    override fun fromJson(reader: JsonReader): NetworkProcessStateDetails.Pending {
        var estimatedCompletionDate: LocalDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 is known here; every other name returns -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    estimatedCompletionDate =
                        estimatedCompletionDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "estimatedCompletionDate",
                                "estimatedCompletionDate",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with the field still null and fails with a
        // missing-property error.
        return NetworkProcessStateDetails.Pending(
            estimatedCompletionDate = estimatedCompletionDate
                ?: throw Util.missingProperty(
                    "estimatedCompletionDate",
                    "estimatedCompletionDate",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkProcessStateDetails.Pending?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estimatedCompletionDate")
        estimatedCompletionDateAdapter.toJson(writer, value_.estimatedCompletionDate)
        writer.endObject()
    }
}
