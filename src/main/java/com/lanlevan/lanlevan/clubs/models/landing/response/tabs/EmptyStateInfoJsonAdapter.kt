/*
 * Converts EmptyStateInfo to and from a JSON object with keys "text" and "imageUrl", using one
 * String adapter for both values. Reading skips unknown keys. It rejects a JSON null at once and a
 * missing key only after the object ends, while writing emits both keys.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmptyStateInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyStateInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "imageUrl")
    /**
     * Serves both fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(
        reader: JsonReader
    ): EmptyStateInfo {
        var text: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> imageUrl = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
            }
        }
        reader.endObject()
        // Required keys are checked only here, after endObject, so an absent key is reported once
        // the whole object has been read.
        return EmptyStateInfo(
            text ?: throw Util.missingProperty("text", "text", reader),
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EmptyStateInfo?
    ) {
        // Null is rejected instead of written; wrapping the adapter with nullSafe() handles
        // nullable values.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "EmptyStateInfo" + ')'
}
