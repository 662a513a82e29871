/*
 * Reads and writes RetailerOfferId as a one-field JSON object such as {"offerId":"A1"}, unwrapping
 * the inline value to a plain string through a String adapter from Moshi. Unknown keys are
 * skipped, and the offerId field must be present and non-null.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RetailerOfferIdJsonAdapter(moshi: Moshi) : JsonAdapter<RetailerOfferId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(),
        "value"
    )

    override fun fromJson(reader: JsonReader): RetailerOfferId {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the Kotlin property as value__ and the JSON key as offerId, so
                // messages point at both.
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "offerId",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without an offerId key throws instead of building an
        // empty id.
        return RetailerOfferId(
            value ?: throw Util.missingProperty(
                "value__",
                "offerId",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RetailerOfferId?) {
        // A null value throws instead of writing JSON null, so callers that need nulls must wrap
        // this adapter with nullSafe().
        val value: String = value_?.value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("offerId")
        stringAdapter.toJson(writer, value)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(RetailerOfferId)"
}
