/*
 * Converts between ClubsHowItWorksItem and a JSON object with required iconUrl and text strings.
 * Parsing reads keys in any order and skips unknown ones, then fails on any absent key. Writing
 * always emits iconUrl first, then text.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ClubsHowItWorksItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsHowItWorksItem>() {
    val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "text")

    /**
     * One String adapter serves both fields, and the field name argument labels adapter lookup
     * errors.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

    override fun fromJson(reader: JsonReader): ClubsHowItWorksItem {
        reader.beginObject()
        var iconUrl: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Empty strings are accepted, and only a JSON null is rejected below.
                    iconUrl = stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                    }
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"text":"a"} is read without error but throws here, because iconUrl never
        // appeared.
        if (iconUrl == null) {
            throw Util.missingProperty("iconUrl", "iconUrl", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        return ClubsHowItWorksItem(iconUrl, text)
    }

    override fun toJson(writer: JsonWriter, value: ClubsHowItWorksItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * 41 is the 21-character prefix, plus 19 for ClubsHowItWorksItem, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ClubsHowItWorksItem").append(')')
    }
}
