/*
 * Converts between NetworkCompletedSection and a JSON object with title, contentType and content
 * keys, using Moshi's streaming JsonReader and JsonWriter. When reading, each field is collected
 * into a nullable local, and the section is built only once the object has closed, so a missing
 * key is reported after the whole object has been read. The two string fields share one String
 * adapter, and content goes through the adapter Moshi supplies for NetworkCompletedContent.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkCompletedSectionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCompletedSection>() {
    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * reordering it means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "contentType",
        "content")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val contentAdapter: JsonAdapter<NetworkCompletedContent> =
        moshi.adapter(NetworkCompletedContent::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): NetworkCompletedSection {
        reader.beginObject()
        var title: String? = null
        var contentType: String? = null
        var content: NetworkCompletedContent? = null

        while (reader.hasNext()) {
            // An explicit JSON null for any of the three keys fails at once with unexpectedNull,
            // and a key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> contentType = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentType", "contentType", reader)
                2 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content", "content", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared is reported here with missingProperty; for example,
        // {"title":"A","content":{…}} fails on contentType.
        return NetworkCompletedSection(
            title ?: throw Util.missingProperty("title", "title", reader),
            contentType ?: throw Util.missingProperty("contentType", "contentType",
                reader),
            content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkCompletedSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("contentType")
        titleAdapter.toJson(writer, value_.contentType)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkCompletedSection)"
    }
}
