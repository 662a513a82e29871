/*
 * Converts ClubsLink to and from a JSON object with a string header and a content array of
 * ClubsLinkDataItem. The content adapter is requested from Moshi for List<ClubsLinkDataItem>, so
 * Moshi supplies the item adapter for each element. Parsing collects both keys before calling the
 * ClubsLink constructor, and writing emits header then content.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClubsLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsLink>() {
    private val options = JsonReader.Options.of("header", "content")

    private val headerAdapter = moshi.adapter<String>(String::class.java, emptySet(), "header")

    /**
     * Types.newParameterizedType builds the List<ClubsLinkDataItem> type at run time, which a
     * plain class literal cannot express because of type erasure.
     */
    private val contentAdapter = moshi.adapter<List<ClubsLinkDataItem>>(
        Types.newParameterizedType(List::class.java, ClubsLinkDataItem::class.java),
        emptySet(),
        "content"
    )

    override fun fromJson(reader: JsonReader): ClubsLink {
        var header: String? = null
        var content: List<ClubsLinkDataItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("header_", "header", reader)
                // A null array, or any element that fails to parse, aborts the whole ClubsLink
                // read.
                1 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both keys are required; a missing one throws only after the object has been fully
        // consumed.
        return ClubsLink(
            header
                ?: throw Util.missingProperty("header_", "header", reader),
            content
                ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubsLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ClubsLink)"
}
