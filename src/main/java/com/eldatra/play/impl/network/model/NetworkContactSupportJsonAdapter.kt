/*
 * Reads and writes NetworkContactSupport as a JSON object whose three keys, title, actionText and
 * supportLink, must all be present and non-null strings. One String adapter from Moshi serves all
 * three fields in both directions. fromJson streams through the object, gathers values into
 * nullable locals and builds the model only after endObject, while toJson writes the three keys in
 * the same fixed order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkContactSupportJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkContactSupport>() {
    /**
     * The index order here matches the when branches below: 0 is title, 1 is actionText and 2 is
     * supportLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "actionText", "supportLink")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): NetworkContactSupport {
        reader.beginObject()
        var title: String? = null
        var actionText: String? = null
        var supportLink: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unrecognised name, which is why that
            // branch must skip both the name and its value before the loop continues.
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> actionText = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "actionText", "actionText", reader)
                2 -> supportLink = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "supportLink", "supportLink", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Explicit nulls are caught while reading, so a local that is still null here means its
        // key never appeared in the object.
        return NetworkContactSupport(
            title ?: throw Util.missingProperty("title", "title", reader),
            actionText ?: throw Util.missingProperty("actionText", "actionText",
                reader),
            supportLink ?: throw Util.missingProperty("supportLink", "supportLink",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkContactSupport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("actionText")
        titleAdapter.toJson(writer, value_.actionText)
        writer.name("supportLink")
        titleAdapter.toJson(writer, value_.supportLink)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkContactSupport)"
    }
}
