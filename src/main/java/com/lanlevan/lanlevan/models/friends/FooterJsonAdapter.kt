/*
 * Maps a Footer to and from a JSON object whose "primary" and "secondary" keys are both optional,
 * using nested adapters fetched once from Moshi. Reading accepts any key order and skips unknown
 * keys; writing names both keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class FooterJsonAdapter(moshi: Moshi) : JsonAdapter<Footer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary")
    private val nullablePrimaryFooterAdapter: JsonAdapter<PrimaryFooter?> = moshi.adapter(PrimaryFooter::class.java, emptySet(),
            "primary")
    private val nullableSecondaryFooterAdapter: JsonAdapter<SecondaryFooter?> =
            moshi.adapter(SecondaryFooter::class.java, emptySet(), "secondary")

    /**
     * Though the return type is nullable, the result is always a Footer; {} yields one with both
     * parts null.
     */
    override fun fromJson(reader: JsonReader): Footer? {
        reader.beginObject()
        var primary: PrimaryFooter? = null
        var secondary: SecondaryFooter? = null
        while (reader.hasNext()) {
            // The indices follow the options list: 0 is "primary", 1 is "secondary" and -1 means
            // neither matched; a later duplicate key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> primary = nullablePrimaryFooterAdapter.fromJson(reader)
                1 -> secondary = nullableSecondaryFooterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Footer(primary = primary, secondary = secondary)
    }

    override fun toJson(writer: JsonWriter, value_: Footer?) {
        // Writing null is refused with an exception; nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary")
        nullablePrimaryFooterAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        nullableSecondaryFooterAdapter.toJson(writer, value_.secondary)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Footer)"
    }
}
