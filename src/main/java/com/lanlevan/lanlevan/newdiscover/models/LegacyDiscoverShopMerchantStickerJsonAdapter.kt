/*
 * Converts LegacyDiscoverShopMerchantSticker to and from a JSON object with the keys text and
 * style. fromJson requires text and treats both an absent key and a null value as errors. style is
 * taken as returned by its adapter and may stay null. toJson writes both keys in that order.
 */
package com.lanlevan.lanlevan.newdiscover.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.pendingresult.StickerStyle

@Suppress("DEPRECATION")
class LegacyDiscoverShopMerchantStickerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegacyDiscoverShopMerchantSticker>() {
    /**
     * Index 0 is text and index 1 is style in the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "style")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val styleAdapter: JsonAdapter<StickerStyle> = moshi.adapter(StickerStyle::class.java, emptySet(), "style")

    override fun fromJson(reader: JsonReader): LegacyDiscoverShopMerchantSticker {
        var text: String? = null
        var style: StickerStyle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    text =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)

                // Unlike text, a null here is accepted, so the StickerStyle adapter's own handling
                // of JSON null decides the result.
                1 ->
                    style = styleAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LegacyDiscoverShopMerchantSticker(
            text = text ?: throw missingProperty("text", "text", reader),
            style = style,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LegacyDiscoverShopMerchantSticker?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.name("style")
        styleAdapter.toJson(writer, value.style)

        writer.endObject()
    }

    override fun toString(): String {
        // 55 matches the length of the result exactly: 21 + 33 + 1 characters.
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("LegacyDiscoverShopMerchantSticker").append(')')
        }
    }
}
