/*
 * Converts ClearLastScanTimeBody to and from a JSON object with a single partnerUserId string
 * field. fromJson walks the object's names against the options table and keeps the last value seen
 * for a repeated key. It skips any other key and builds the body only after the object closes.
 * toJson writes the one field back under the same key.
 */
package com.eldatra.galsavex.data.api.models.scan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ClearLastScanTimeBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClearLastScanTimeBody>() {
    /**
     * Index 0 of this table is what selectName returns for partnerUserId; unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerUserId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "providerUserId")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ClearLastScanTimeBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ClearLastScanTimeBody {
        var providerUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here fails at once, while an absent key fails later, at
                // the constructor call.
                0 -> providerUserId =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "providerUserId", "partnerUserId", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClearLastScanTimeBody(
            providerUserId = providerUserId ?: throw missingProperty(
                "providerUserId", "partnerUserId", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClearLastScanTimeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerUserId")
        stringAdapter.toJson(writer, value_.providerUserId)
        writer.endObject()
    }
}
