/*
 * Converts InboxNotificationMetadata to and from a JSON object with the keys title, subtitle and
 * imageUrl. When reading, each key is matched against a fixed option list and its value is stored
 * in a local variable, and unknown keys are skipped. The object is built only after the closing
 * brace, so title must be present and non-null, while the other two keys may be absent or null.
 * When writing, all three keys are always emitted, even when their values are null.
 */
package com.lanlevan.lanlevan.marketing_comms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InboxNotificationMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<InboxNotificationMetadata>() {
    /**
     * The order here sets the when branches in fromJson: title is 0, subtitle is 1 and imageUrl is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "imageUrl")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "title")
    /**
     * Also used for imageUrl, since both fields are nullable strings.
     */
    private val subtitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "subtitle")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InboxNotificationMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): InboxNotificationMetadata {
        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title fails here instead of counting as a missing key.
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = subtitleAdapter.fromJson(reader)
                2 -> imageUrl = subtitleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InboxNotificationMetadata(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: InboxNotificationMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        subtitleAdapter.toJson(writer, value.subtitle)
        writer.name("imageUrl")
        subtitleAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
