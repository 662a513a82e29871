/*
 * Reads and writes LegalTextItem as a JSON object with "text" and "url" fields. Unknown names are
 * skipped, and a null or missing value for either field throws.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.io.IOException

class LegalTextItemJsonAdapter(moshi: Moshi) : JsonAdapter<LegalTextItem>() {
    /**
     * Position 0 maps to "text" and 1 to "url", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): LegalTextItem {
        reader.beginObject()
        var text: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised name and its value are both discarded, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
                // For a JSON null on either field, the value is rejected on the spot rather than
                // left unset.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // Both checks run after the closing brace, so an object holding only "text" fails on "url"
        // here.
        return LegalTextItem(text = text ?: throw Util.missingProperty("text", "text", reader), url =
            url ?: throw Util.missingProperty("url", "url", reader))
    }

    /**
     * Writes text before url; a null item throws unless the adapter is wrapped with nullSafe().
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LegalTextItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity of 35 is the label's exact length: 21 for "GeneratedJsonAdapter(", 13 for
     * "LegalTextItem" and 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(LegalTextItem)")
    }
}
