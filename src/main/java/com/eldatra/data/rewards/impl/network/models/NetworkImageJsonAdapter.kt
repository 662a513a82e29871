/*
 * Reads and writes a NetworkImage as a JSON object with src and alt strings, using one String
 * adapter from the supplied Moshi for both values. Both keys are required on read and are always
 * written on write.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkImageJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkImage>() {
    private val options = JsonReader.Options.of("src", "alt")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "src")

    override fun fromJson(reader: JsonReader): NetworkImage {
        reader.beginObject()
        var src: String? = null
        var alt: String? = null
        // Keys may arrive in any order; unknown keys are skipped, a repeated key keeps its last
        // value, and a JSON null for either key fails with unexpectedNull.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src", reader)
                1 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are detected only here, after the whole object is read, e.g. {"src":"a"}
        // throws missingProperty for alt.
        return NetworkImage(
            src ?: throw Util.missingProperty("src", "src", reader),
            alt ?: throw Util.missingProperty("alt", "alt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkImage?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, value.src)
        writer.name("alt")
        stringAdapter.toJson(writer, value.alt)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NetworkImage)"
}
