/*
 * Converts VideoAdRequest to and from a JSON object with the single key id. Reading matches each
 * key against a prebuilt options table, hands the value to a shared String adapter, skips any
 * other key, and builds the object only after the closing brace. Writing emits id and its value
 * inside one object.
 */
package com.eldatra.ads.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
internal class VideoAdRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoAdRequest>() {
    /**
     * selectName returns 0 for "id" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun fromJson(reader: JsonReader): VideoAdRequest {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here; a repeated id key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                -1 -> {
                    // Drops both the name and the value of an unknown key, so {"id":"a","x":1}
                    // reads as id "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without an id key reaches this point with id still null and fails with
        // missingProperty.
        return VideoAdRequest(
            id = id ?: throw missingProperty(
                "id",
                "id",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoAdRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 36 is the exact length: 21 characters of prefix, 14 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("VideoAdRequest")
        append(')')
    }
}
