/*
 * Converts the card body JSON object to and from Body with Moshi and treats every part as
 * optional. The primary, secondary and full keys each go to an adapter for that part's type,
 * fetched once from the shared Moshi instance at construction. No missing-property or null check
 * is made, so an absent key and an explicit null both leave that part null.
 */
package com.eldatra.data.social.api.models

import com.eldatra.data.social.api.models.primary.PrimaryBody
import com.eldatra.social.data.api.models.secondary.SecondaryBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.collect.Strings

class BodyJsonAdapter(moshi: Moshi) : JsonAdapter<Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary", "full")
    private val primaryAdapter: JsonAdapter<PrimaryBody?> = moshi.adapter(PrimaryBody::class.java, emptySet(), "primary")
    private val secondaryAdapter: JsonAdapter<SecondaryBody?> = moshi.adapter(SecondaryBody::class.java, emptySet(), "secondary")
    private val fullAdapter: JsonAdapter<FullBody?> = moshi.adapter(FullBody::class.java, emptySet(), "full")

    override fun fromJson(reader: JsonReader): Body {
        var primary: PrimaryBody? = null
        var secondary: SecondaryBody? = null
        var full: FullBody? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key. For -1,
            // the name and value are skipped so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> primary = primaryAdapter.fromJson(reader)
                1 -> secondary = secondaryAdapter.fromJson(reader)
                2 -> full = fullAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Example: {} yields a Body equal to Body.EMPTY, because data class equality compares the
        // three null parts.
        return Body(primary, secondary, full)
    }

    override fun toJson(writer: JsonWriter, value: Body?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("primary")
        primaryAdapter.toJson(writer, value.primary)

        writer.name("secondary")
        secondaryAdapter.toJson(writer, value.secondary)

        writer.name("full")
        fullAdapter.toJson(writer, value.full)
        writer.endObject()
    }

    override fun toString(): String = Strings.buildWithCapacity(26, "GeneratedJsonAdapter(Body)", "toString(...)")
}
