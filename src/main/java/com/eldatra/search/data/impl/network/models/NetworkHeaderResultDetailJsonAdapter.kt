/*
 * Moshi adapter for NetworkHeaderResultDetail that reads and writes a JSON object whose only key
 * is title; any other keys are skipped when reading. The title is required in both directions.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkHeaderResultDetailJsonAdapter(moshi: Moshi): JsonAdapter<NetworkHeaderResultDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): NetworkHeaderResultDetail {
        reader.beginObject()
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null title throws here, and an absent one throws missingProperty after
                // endObject; if title repeats, the last value is kept.
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()

        return NetworkHeaderResultDetail(
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkHeaderResultDetail?) {
        // Rejects null because this method always writes an object; wrapping with nullSafe()
        // handles null values before they reach it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length: 21 for the prefix and 26 for the class name, which already
        // includes the closing parenthesis.
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(")
        sb.append("NetworkHeaderResultDetail)")
        return sb.toString()
    }
}
