/*
 * Converts TextElement to and from a JSON object using Moshi. fromJson reads the fields in any
 * order into nullable locals, then builds the element once the object ends. It fails if a required
 * field is missing or is explicitly null. toJson writes all six fields in a fixed order. The
 * string, nullable-string and float adapters are fetched once from the given Moshi instance, and
 * both directions share them.
 */
package com.lanlevan.lanlevan.components.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TextElementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TextElement>() {

    /**
     * The position of each name here is the index selectName returns, so the numbered when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "style", "color", "pointIconColor", "bottomSpacing", "copyText")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pointIconColor")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "bottomSpacing")

    override fun fromJson(reader: JsonReader): TextElement {
        var text: String? = null
        var style: String? = null
        var color: String? = null
        var pointIconColor: String? = null
        var bottomSpacing: Float? = null
        var copyText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field that is present but null fails here with unexpectedNull; one
                // that is absent fails later with missingProperty.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
                2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
                // Optional fields accept JSON null and also stay null when the key is absent.
                3 -> pointIconColor = nullableStringAdapter.fromJson(reader)
                4 -> bottomSpacing = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomSpacing", "bottomSpacing", reader)
                5 -> copyText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TextElement(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            style = style ?: throw Util.missingProperty("style", "style", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            pointIconColor = pointIconColor,
            bottomSpacing = bottomSpacing ?: throw Util.missingProperty("bottomSpacing", "bottomSpacing", reader),
            copyText = copyText,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextElement?) {
        if (value_ == null) {
            // A null top-level value is refused rather than written; callers needing null output
            // must wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("style")
        stringAdapter.toJson(writer, value_.style)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("pointIconColor")
        nullableStringAdapter.toJson(writer, value_.pointIconColor)
        writer.name("bottomSpacing")
        floatAdapter.toJson(writer, value_.bottomSpacing)
        writer.name("copyText")
        nullableStringAdapter.toJson(writer, value_.copyText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TextElement)"
}
