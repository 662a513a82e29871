/*
 * Converts between JSON and NetworkRecentMilestoneSection, and title, contentType and content are
 * all required. Reading matches keys against a three-entry option table. It parses the two strings
 * through one shared String adapter and the content through the content adapter, skipping unknown
 * keys. A JSON null for any field fails at once with an unexpected-null error, while an absent
 * field fails only after the object closes, with a missing-property error. Writing emits the three
 * keys in a fixed order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkRecentMilestoneSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkRecentMilestoneSection>() {
    /**
     * Each name's index must match the when branches in fromJson: 0 title, 1 contentType, 2
     * content.
     */
    private val options =
        JsonReader.Options.of(
            "title",
            "contentType",
            "content",
        )

    /**
     * Reused for both title and contentType.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "title",
        )

    private val contentAdapter: JsonAdapter<NetworkRecentMilestoneContent> =
        moshi.adapter<NetworkRecentMilestoneContent>(
            NetworkRecentMilestoneContent::class.java,
            emptySet(),
            "content",
        )

    override fun fromJson(reader: JsonReader): NetworkRecentMilestoneSection {
        // Null here marks a key not yet seen, which the final checks turn into a missing-property
        // error.
        var title: String? = null
        var contentType: String? = null
        var content: NetworkRecentMilestoneContent? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )
                1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentType",
                    "contentType",
                    reader,
                )
                // Content parsing recurses into the nested empty and milestones objects before the
                // loop continues.
                2 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content",
                    "content",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed before the required-field checks. For example, an object holding
        // only title and content reads fully and then fails on contentType.
        reader.endObject()

        return NetworkRecentMilestoneSection(
            title =
                title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
            contentType =
                contentType ?: throw Util.missingProperty(
                    "contentType",
                    "contentType",
                    reader,
                ),
            content =
                content ?: throw Util.missingProperty(
                    "content",
                    "content",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkRecentMilestoneSection?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)

        writer.name("content")
        contentAdapter.toJson(writer, value.content)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 51) {
            append("GeneratedJsonAdapter(")
            append("NetworkRecentMilestoneSection")
            append(')')
        }
}
