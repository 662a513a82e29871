/*
 * Converts LorlaTecStatus to and from a JSON object with the boolean keys accepted and required.
 * fromJson matches names through the options table, reads each value with one Boolean adapter
 * taken from the given Moshi, and skips unknown keys. Both keys must be present and non-null, or
 * it throws. toJson writes both keys in a fixed order.
 */
package com.eldatra.user.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class LorlaTecStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LorlaTecStatus>() {
    /**
     * A key's position in this list is its branch index in fromJson: 0 is accepted and 1 is
     * required.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accepted", "required")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "accepted"
    )

    override fun fromJson(reader: JsonReader): LorlaTecStatus {
        var accepted: Boolean? = null
        var required: Boolean? = null
        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null, as in {"accepted": null}, throws at once instead of defaulting
                    // to false.
                    accepted = booleanAdapter.fromJson(reader)
                    if (accepted == null) {
                        throw Util.unexpectedNull("accepted", "accepted", reader)
                    }
                }

                1 -> {
                    required = booleanAdapter.fromJson(reader)
                    if (required == null) {
                        throw Util.unexpectedNull(
                            "required",
                            "required",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unrecognised keys are dropped together with their whole value, including
                    // nested objects and arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The keys are checked in this order, so when both are absent the error names accepted.
        if (accepted == null) {
            throw Util.missingProperty("accepted", "accepted", reader)
        }
        if (required == null) {
            throw Util.missingProperty("required", "required", reader)
        }
        return LorlaTecStatus(accepted, required)
    }

    override fun toJson(writer: JsonWriter, value: LorlaTecStatus?) {
        // Null input is refused; use nullSafe() on the adapter to serialise a null
        // LorlaTecStatus.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always puts accepted before required, whatever order the input used.
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
                .append("LorlaTecStatus")
                .append(')')
        }
    }
}
