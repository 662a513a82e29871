/*
 * Converts TextData to and from a JSON object with two required string fields, text and color.
 * fromJson matches names against a two-entry options table and keeps each decoded string in a
 * local nullable. It builds TextData only after the object ends and throws for any field left
 * null. toJson rejects a null value and writes text before color.
 */
package com.lanlevan.lanlevan.clubs.models

import com.eldatra.clubs.data.api.model.TextData

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class TextDataJsonAdapter(moshi: Moshi) : JsonAdapter<TextData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): TextData {
        var text: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is neither text nor color; 0 and 1 follow the order of
            // options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.r0()
                    reader.z0()
                }
                // A JSON null for either key throws immediately instead of waiting for the
                // missing-field check after endObject.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.m("text", "text", reader)
                1 -> color = stringAdapter.fromJson(reader) ?: throw Util.m("color", "color", reader)
            }
        }
        reader.endObject()
        return TextData(
            text = text ?: throw Util.g("text", "text", reader),
            color = color ?: throw Util.g("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TextData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("TextData")
        append(')')
    }
}
