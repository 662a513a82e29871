/*
 * Converts NetworkGameSticker to and from a JSON object with Moshi. The type is optional, while
 * text and contentDescription are required. The StickerType adapter comes from the Moshi instance,
 * so that adapter decides how a type value is decoded. fromJson collects values as keys arrive,
 * skips unknown keys and checks the required ones after endObject. toJson writes type, text and
 * contentDescription in that order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import app.rewards.model.StickerType

internal class NetworkGameStickerJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGameSticker>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "text", "contentDescription")

    private val typeAdapter: JsonAdapter<StickerType?> =
        moshi.adapter(StickerType::class.java, emptySet(), "type")

    /**
     * Shared by text and contentDescription, which are both non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkGameSticker {
        reader.beginObject()

        var type: StickerType? = null
        var text: String? = null
        var contentDescription: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type takes whatever the adapter returns, including null, with no check.
                0 -> type = typeAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> contentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A sticker object without "type" still builds, with type = null. One without "text"
        // throws missingProperty.
        return NetworkGameSticker(
            type = type,
            text = text ?: throw Util.missingProperty("text", "text", reader),
            contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NetworkGameSticker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkGameSticker)"
}
