/*
 * Converts NetworkDiscoverMerchantSticker to and from a JSON object with "style" and "text" keys.
 * One adapter per field type is resolved from Moshi at construction. fromJson gathers both values
 * into local nullables while skipping unknown keys, then builds the sticker after endObject.
 * toJson writes style first and then text, matching the options order.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.pendingresult.StickerStyle

/**
 * Generated JsonAdapter for [NetworkDiscoverMerchantSticker].
 */
class NetworkDiscoverMerchantStickerJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscoverMerchantSticker>() {
    /**
     * The option order fixes the indices: 0 is style and 1 is text.
     */
    private val options = JsonReader.Options.of("style", "text")

    private val styleAdapter = moshi.adapter<StickerStyle>(StickerStyle::class.java, emptySet(), "style")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): NetworkDiscoverMerchantSticker {
        var style: StickerStyle? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // style may be null or absent without error, and either way it stays null.
                0 -> style = styleAdapter.fromJson(reader)

                // Only text is required: a JSON null here throws, and its absence throws when the
                // sticker is built below.
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkDiscoverMerchantSticker(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            style = style
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverMerchantSticker?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style")
        // The possibly null style is passed straight to styleAdapter rather than being omitted.
        styleAdapter.toJson(writer, value.style)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkDiscoverMerchantSticker)"
    }
}
