/*
 * Converts PrimaryFooterContent to and from JSON with Moshi, using a list adapter for Reaction
 * elements that is built from the Moshi instance. Reading keeps only "reactions" and skips every
 * other key, so an object without that key yields null reactions. Writing names "reactions" once.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PrimaryFooterContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrimaryFooterContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reactions")

    /**
     * The parameterized List<Reaction> type is needed because a raw List class would give Moshi no
     * element type to decode into.
     */
    private val reactionsAdapter: JsonAdapter<List<Reaction>> = moshi.adapter<List<Reaction>>(Types.newParameterizedType(List::class.java, Reaction::class.java), emptySet(), "reactions")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PrimaryFooterContent").append(')')
    }

    override fun fromJson(reader: JsonReader): PrimaryFooterContent {
        var reactions: List<Reaction>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "reactions" appears more than once, the last occurrence wins.
                0 -> reactions = reactionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrimaryFooterContent(reactions)
    }

    /**
     * Passing null throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PrimaryFooterContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value_.reactions)
        writer.endObject()
    }
}
