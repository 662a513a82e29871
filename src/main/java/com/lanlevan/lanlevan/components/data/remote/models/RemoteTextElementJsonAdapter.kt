/*
 * Converts RemoteTextElement to and from JSON with Moshi. fromJson matches each key against a
 * fixed options table and hands its value to a String, nullable String or Float adapter. It builds
 * the object only after the whole JSON object is read, so a missing required key is reported at
 * the end. toJson writes all six properties in a fixed order.
 */
package com.lanlevan.lanlevan.components.data.remote.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class RemoteTextElementJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteTextElement>() {
    /**
     * Order matters: selectName returns a key's index in this array, and the when branches in
     * fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        *arrayOf(
            "text",
            "style",
            "color",
            "pointIconColor",
            "bottomSpacing",
            "copyText"
        )
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "pointIconColor"
    )
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "bottomSpacing")

    override fun fromJson(reader: JsonReader): RemoteTextElement {
        reader.beginObject()
        // Locals start as null, so a null after the loop means the key never appeared; a repeated
        // key overwrites the earlier value.
        var text: String? = null
        var style: String? = null
        var color: String? = null
        var pointIconColor: String? = null
        var bottomSpacing: Float? = null
        var copyText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails here, while a missing field
                // fails later with missingProperty.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text", "text", reader
                )

                1 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "style", "style", reader
                )

                2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "color", "color", reader
                )

                // Optional fields end as null whether the key is absent or explicitly null.
                3 -> pointIconColor = nullableStringAdapter.fromJson(reader)
                // A JSON number such as 8 is read as 8.0f.
                4 -> bottomSpacing = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bottomSpacing", "bottomSpacing", reader
                )

                5 -> copyText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RemoteTextElement(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            style = style ?: throw Util.missingProperty("style", "style", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            pointIconColor = pointIconColor,
            bottomSpacing = bottomSpacing ?: throw Util.missingProperty(
                "bottomSpacing", "bottomSpacing", reader
            ),
            copyText = copyText
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteTextElement?) {
        // Null values are rejected; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("style")
        stringAdapter.toJson(writer, value.style)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("pointIconColor")
        nullableStringAdapter.toJson(writer, value.pointIconColor)
        writer.name("bottomSpacing")
        floatAdapter.toJson(writer, value.bottomSpacing)
        writer.name("copyText")
        nullableStringAdapter.toJson(writer, value.copyText)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is only the builder's initial capacity; the result is
        // GeneratedJsonAdapter(RemoteTextElement).
        return buildString(39) { append("GeneratedJsonAdapter").append("(RemoteTextElement)") }
    }
}
