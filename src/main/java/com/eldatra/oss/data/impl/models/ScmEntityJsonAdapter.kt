/*
 * Converts ScmEntity to and from a JSON object with one url key. fromJson walks the object's keys,
 * keeps the url it finds and skips any other key, then fails if url was null or never appeared;
 * toJson writes the url back in the same shape.
 */
package com.eldatra.oss.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScmEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ScmEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun fromJson(reader: JsonReader): ScmEntity {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for url and -1 for any other key, so {"url":"a","x":1} skips x
            // and yields ScmEntity("a").
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence can only be known once the whole object is read, so the missing-property check
        // sits after endObject.
        return ScmEntity(url ?: throw Util.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, value: ScmEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of the built text: 21 prefix characters, 9 for ScmEntity and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("ScmEntity")
        append(')')
    }
}
