/*
 * Reads and writes NetworkBenefit as a JSON object with the keys "title" and "imageURL". Reading
 * fails when either key is absent or null, and other keys are ignored. One String adapter from the
 * Moshi instance serves both fields. fromJson collects the values into locals and builds the
 * object only after the closing brace.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class NetworkBenefitJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkBenefit>() {
    /**
     * Position sets the index selectName returns: 0 for "title" and 1 for "imageURL", matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "imageURL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    @Suppress("NoNameShadowing", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NetworkBenefit {
        var title: String? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
          // A key seen twice keeps its last value. A result of -1 means no match, and that name
          // has not been consumed, so it is skipped before its value.
          when (reader.selectName(options)) {
            0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
            1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl", "imageURL", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return NetworkBenefit(
            title = title ?: throw missingProperty("title", "title", reader),
            imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageURL", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkBenefit?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imageURL")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for the type name and 1
     * for ")".
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("NetworkBenefit").append(')')
        }
}
