package com.eldatra.shop.data.impl.network.models

import app.pendingresult.StickerStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for NetworkShopMerchantSticker. Both fields may be absent or null.
 */
public class NetworkShopMerchantStickerJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkShopMerchantSticker>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "style")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableStickerStyleAdapter: JsonAdapter<StickerStyle?> =
        moshi.adapter(StickerStyle::class.java, emptySet(), "style")

    public override fun fromJson(reader: JsonReader): NetworkShopMerchantSticker {
        var text: String? = null
        var style: StickerStyle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave text null, and the two cases cannot be
                // told apart afterwards.
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> style = nullableStickerStyleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkShopMerchantSticker(text = text, style = style)
    }

    public override fun toJson(writer: JsonWriter, value_: NetworkShopMerchantSticker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field is written as an explicit null only if the writer serializes nulls.
        // Otherwise the name is dropped along with the value.
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("style")
        nullableStickerStyleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(NetworkShopMerchantSticker)"
}
