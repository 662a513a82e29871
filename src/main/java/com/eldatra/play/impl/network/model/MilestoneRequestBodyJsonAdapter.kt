/*
 * Converts MilestoneRequestBody to and from a JSON object whose only known key, query, carries a
 * UserId encoded by the adapter Moshi supplies for that type. Reading skips every other key and
 * fails after the closing brace if query never arrived. Writing emits that one key.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MilestoneRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MilestoneRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("query")
    private val userIdAdapter: JsonAdapter<UserId> =
        moshi.adapter(
            UserId::class.java,
            emptySet(),
            "query",
        )

    override fun fromJson(reader: JsonReader): MilestoneRequestBody {
        reader.beginObject()

        var query: UserId? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate query key replaces an earlier one, while an explicit null
                // throws instead of being stored.
                0 -> query = userIdAdapter.fromJson(reader)
                    ?: throw unexpectedNull("query", "query", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return MilestoneRequestBody(
            query = query ?: throw missingProperty("query", "query", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MilestoneRequestBody?,
    ) {
        // A null value is rejected here rather than written as JSON null; callers who need nulls
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        userIdAdapter.toJson(writer, value.query)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MilestoneRequestBody)"
}
