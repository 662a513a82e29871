/*
 * Reads and writes a Body as a JSON object with the keys "primary" and "secondary", handing each
 * nested object to an adapter fetched from Moshi at construction. Unlike the story item adapter,
 * neither key is required: a missing key leaves that part null. Unknown keys are skipped, and
 * output always names both keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class BodyJsonAdapter(moshi: Moshi) : JsonAdapter<Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary")
    private val nullablePrimaryBodyAdapter: JsonAdapter<PrimaryBody?> =
        moshi.adapter(PrimaryBody::class.java, emptySet(), "primary")
    private val nullableSecondaryBodyAdapter: JsonAdapter<SecondaryBody?> =
        moshi.adapter(SecondaryBody::class.java, emptySet(), "secondary")

    override fun fromJson(reader: JsonReader): Body {
        reader.beginObject()
        var primary: PrimaryBody? = null
        var secondary: SecondaryBody? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "primary", 1 for "secondary" and -1 for anything else; a key
            // seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> primary = nullablePrimaryBodyAdapter.fromJson(reader)
                1 -> secondary = nullableSecondaryBodyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Body(
            primary = primary,
            secondary = secondary
        )
    }

    override fun toJson(writer: JsonWriter, value: Body?) {
        // A null Body cannot be written directly; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary")
        nullablePrimaryBodyAdapter.toJson(writer, value.primary)
        writer.name("secondary")
        nullableSecondaryBodyAdapter.toJson(writer, value.secondary)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Body)"
    }
}
