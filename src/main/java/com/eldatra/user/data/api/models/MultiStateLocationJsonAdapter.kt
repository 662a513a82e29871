/*
 * Converts MultiStateLocation to and from a JSON object with the string keys city and state.
 * fromJson matches names through the options table, reads both values with one String adapter
 * taken from the given Moshi, and skips unknown keys. It throws if either key is null or absent.
 * toJson writes city and then state.
 */
package com.eldatra.user.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class MultiStateLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiStateLocation>() {
    /**
     * Index 0 maps to city and index 1 maps to state in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "state")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "city"
    )

    override fun fromJson(reader: JsonReader): MultiStateLocation {
        var city: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty string is accepted and only a JSON null is rejected, so {"city":
                    // "", "state": "X"} parses.
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        // Fails on null even when the key itself is present.
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                }

                1 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }

                -1 -> {
                    // Extra keys are skipped, so {"city":"A","state":"B","zip":1} still parses to
                    // city A and state B.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // city is checked before state, so an empty object reports city as the missing property.
        if (city == null) {
            throw Util.missingProperty("city", "city", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        return MultiStateLocation(city, state)
    }

    override fun toJson(writer: JsonWriter, value: MultiStateLocation?) {
        if (value == null) {
            // Wrap this adapter with nullSafe() to write a null location as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
                .append("MultiStateLocation")
                .append(')')
        }
    }
}
