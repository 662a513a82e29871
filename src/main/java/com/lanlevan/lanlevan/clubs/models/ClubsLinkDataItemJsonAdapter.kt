/*
 * Converts ClubsLinkDataItem to and from a JSON object with the string keys imageUrl, description
 * and linkUrl. fromJson reads keys in any order into nullable locals and builds the item only
 * after the object ends, while toJson writes the three keys in a fixed order. One shared String
 * adapter serves all three fields.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsLinkDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsLinkDataItem>() {

    private val options = JsonReader.Options.of("imageUrl", "description", "linkUrl")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): ClubsLinkDataItem {
        var imageUrl: String? = null
        var description: String? = null
        var linkUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once; a repeated key simply
                // overwrites the earlier value.
                0 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> linkUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("linkUrl", "linkUrl", reader)
                -1 -> {
                    // selectName returns -1 for a key outside options, so the name and its whole
                    // value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty raises an error
        // naming that field.
        return ClubsLinkDataItem(
            imageUrl
                ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            description
                ?: throw Util.missingProperty("description", "description", reader),
            linkUrl
                ?: throw Util.missingProperty("linkUrl", "linkUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubsLinkDataItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("linkUrl")
        stringAdapter.toJson(writer, value.linkUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubsLinkDataItem)"
}
