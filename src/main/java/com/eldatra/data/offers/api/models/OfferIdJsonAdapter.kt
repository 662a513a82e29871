/*
 * Converts an OfferId to and from a JSON object whose one member, "offerId", holds the id's string
 * value. fromJson reads members in any order and toJson writes that same one-member object, so a
 * written value reads back equal.
 */
package com.eldatra.data.offers.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferIdJsonAdapter(moshi: Moshi) : JsonAdapter<OfferId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): OfferId {
        var value__: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value__ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "value__",
                        "offerId",
                        reader
                    )

                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName consumes it before
                    // skipValue drops its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A JSON null for "offerId" throws earlier, while a missing one throws here, after the
        // whole object has been read.
        return OfferId(
            value__ ?: throw Util.missingProperty("value__", "offerId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offerId")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OfferId)"
    }
}
