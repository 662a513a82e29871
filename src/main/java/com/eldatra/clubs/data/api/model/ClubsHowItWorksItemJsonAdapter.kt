/*
 * Converts ClubsHowItWorksItem to and from a JSON object with the keys iconUrl and text. fromJson
 * accepts the keys in any order, ignores keys it does not know, and fails on a JSON null or a
 * missing key. toJson writes iconUrl and then text. Both fields share one String adapter.
 */
package com.eldatra.clubs.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsHowItWorksItemJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsHowItWorksItem>() {
    /**
     * Index 0 maps to iconUrl and index 1 maps to text in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

    override fun toString(): String = "GeneratedJsonAdapter(ClubsHowItWorksItem)"

    override fun fromJson(reader: JsonReader): ClubsHowItWorksItem {
        reader.beginObject()
        var iconUrl: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, including their whole values, are skipped instead of causing
                    // an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    // A JSON null fails at once; a key that is absent is reported after the loop.
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                    }
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Given {"iconUrl":"x"}, text is still null at this point and missingProperty is thrown
        // for it.
        return ClubsHowItWorksItem(
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, item: ClubsHowItWorksItem?) {
        // Null is rejected here instead of being written as JSON null.
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconUrl")
        stringAdapter.toJson(writer, item.iconUrl)
        writer.name("text")
        stringAdapter.toJson(writer, item.text)
        writer.endObject()
    }
}
