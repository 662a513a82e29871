/*
 * Reads and writes NetworkCategory as a JSON object whose keys name and rank are both required.
 * fromJson collects each recognised key into a nullable local and skips unknown keys. It builds
 * the category only after the closing brace, so key order in the input does not matter. toJson
 * always emits name and then rank.
 */
package com.eldatra.discover.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "rank")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The primitive int class gives an adapter that reads JSON numbers as Int, so a fractional or
     * out-of-range number fails rather than being truncated.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rank")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): NetworkCategory {
        reader.beginObject()

        var name: String? = null
        var rank: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                // A rank of 0 is valid; only a JSON null or an absent key is rejected.
                1 ->
                    rank = intAdapter.fromJson(reader) ?: throw unexpectedNull("rank", "rank", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"x"} the loop leaves rank null, so construction throws a missing-property
        // error for rank.
        return NetworkCategory(
            name = name ?: throw missingProperty("name", "name", reader),
            rank = rank ?: throw missingProperty("rank", "rank", reader),
        )
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value_: NetworkCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkCategory)"
}
