/*
 * Converts between JSON objects and ClickableTextData, which has three required string fields:
 * text, color and deeplink. One String adapter serves all three keys. fromJson reads the keys in
 * any order into nullable locals, then checks that each one was present before building the
 * object. toJson writes the keys back in a fixed order.
 */
package com.lanlevan.lanlevan.clubs.models

import com.eldatra.clubs.data.api.model.ClickableTextData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ClickableTextDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClickableTextData>() {
    /**
     * Index positions match the when branches in fromJson: 0 is text, 1 is color and 2 is
     * deeplink.
     */
    val options: JsonReader.Options = JsonReader.Options.of("text", "color", "deeplink")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    override fun fromJson(reader: JsonReader): ClickableTextData {
        reader.beginObject()
        var text: String? = null
        var color: String? = null
        var deeplink: String? = null
        while (reader.hasNext()) {
            // For a key not in options, selectName returns -1 without consuming the key, so the
            // name must be skipped before its value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        // This rejects an explicit JSON null, which is a separate case from a key
                        // that never appears.
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }
                2 -> {
                    deeplink = stringAdapter.fromJson(reader)
                    if (deeplink == null) {
                        throw Util.unexpectedNull("deeplink", "deeplink", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only after the whole object is read, and the first absent one
        // is reported in the order text, color, deeplink.
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (color == null) {
            throw Util.missingProperty("color", "color", reader)
        }
        if (deeplink == null) {
            throw Util.missingProperty("deeplink", "deeplink", reader)
        }
        return ClickableTextData(text,
                color, deeplink)
    }

    override fun toJson(writer: JsonWriter, value: ClickableTextData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.endObject()
    }

    /**
     * The capacity of 39 is exactly the length of GeneratedJsonAdapter(ClickableTextData): 21 + 17
     * + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ClickableTextData").append(')')
    }
}
