/*
 * Converts NetworkDiscoverBoost to and from a JSON object keyed by "id". The string adapter is
 * resolved once at construction, so every call reuses it. fromJson matches each key against
 * options and passes the value to stringAdapter. toJson writes the single key back.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [NetworkDiscoverBoost].
 */
class NetworkDiscoverBoostJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscoverBoost>() {
    private val options = JsonReader.Options.of("id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): NetworkDiscoverBoost {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, which is 0 for "id", or -1 for any
            // other key.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // A -1 result leaves the unmatched name unconsumed, so it must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkDiscoverBoost(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverBoost?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkDiscoverBoost)"
    }
}
