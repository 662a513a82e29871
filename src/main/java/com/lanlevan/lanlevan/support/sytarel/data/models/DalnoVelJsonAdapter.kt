/*
 * Converts between JSON objects and DalnoVel using Moshi's streaming reader and writer. The
 * constructor resolves one String adapter from the given Moshi, and both fromJson and toJson route
 * every field through it. Reading matches each key against a prepared options table and keeps each
 * value in a local. The object is built only after the closing brace is consumed, so any missing
 * field is reported then.
 */
package com.lanlevan.lanlevan.support.sytarel.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DalnoVelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DalnoVel>() {
    /**
     * Key order here fixes the index selectName returns, so cases 0 to 6 in fromJson must follow
     * this list; reordering only one side silently swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "topicId",
        "title",
        "description",
        "videoUrlMp4",
        "thumbnailUrl",
        "videoLength",
        "icon"
    )
    /**
     * One adapter serves all seven fields because each is a non-null String; the "topicId"
     * argument only names the property in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "topicId")

    override fun toString(): String = "GeneratedJsonAdapter(DalnoVel)"
    override fun fromJson(reader: JsonReader): DalnoVel {
        var topicId: String? = null
        var title: String? = null
        var description: String? = null
        var videoUrlMp4: String? = null
        var thumbnailUrl: String? = null
        var videoLength: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for an unknown key; a repeated
            // key runs its case again and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of being stored, so null never
                    // reaches the constructor.
                    topicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicId", "topicId", reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }

                3 -> {
                    videoUrlMp4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrlMp4", "videoUrlMp4", reader)
                }

                4 -> {
                    thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                }

                5 -> {
                    videoLength = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoLength", "videoLength", reader)
                }

                6 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                }

                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws missingProperty, so all seven keys
        // are required; e.g. an object lacking "icon" fails here, after its closing brace.
        return DalnoVel(
            topicId = topicId ?: throw Util.missingProperty("topicId", "topicId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            videoUrlMp4 = videoUrlMp4 ?: throw Util.missingProperty("videoUrlMp4", "videoUrlMp4", reader),
            thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
            videoLength = videoLength ?: throw Util.missingProperty("videoLength", "videoLength", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: DalnoVel?) {
        // Null input is rejected; callers who need null written must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topicId")
        stringAdapter.toJson(writer, value.topicId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("videoUrlMp4")
        stringAdapter.toJson(writer, value.videoUrlMp4)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("videoLength")
        stringAdapter.toJson(writer, value.videoLength)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
