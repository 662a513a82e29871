/*
 * Converts NetworkExpiredSection to and from a JSON object through Moshi, and all three properties
 * are required. fromJson fills local nullable slots as keys appear and builds the section only
 * after the object is closed. toJson writes title, contentType and content in that order and hands
 * the nested object to the content adapter.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class NetworkExpiredSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkExpiredSection>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "contentType", "content")

    /**
     * One String adapter serves both title and contentType.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val contentAdapter: JsonAdapter<NetworkExpiredContent> =
        moshi.adapter(NetworkExpiredContent::class.java, emptySet(), "content")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkExpiredSection {
        reader.beginObject()

        var title: String? = null
        var contentType: String? = null
        var content: NetworkExpiredContent? = null

        // Unknown keys are skipped together with their values. A repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but whose adapter returns null fails here with
                // unexpectedNull, before the rest of the object is read.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                2 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that never appeared fails here instead, through missingProperty. For example,
        // {"title":"A","contentType":"b"} throws for content.
        return NetworkExpiredSection(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NetworkExpiredSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkExpiredSection)"
}
