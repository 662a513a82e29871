/*
 * Maps NetworkSpecialtyCard.Shop to and from a two-key JSON object with Moshi. fromJson reads keys
 * in any order, skips unknown ones, requires imageUrl and lets deeplink be null or absent. toJson
 * writes both keys back in a fixed order.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NetworkSpecialtyCard_ShopJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSpecialtyCard.Shop>() {

    /**
     * selectName returns 0 for imageUrl and 1 for deeplink, and the when branches in fromJson rely
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "deeplink")

    private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val deeplinkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deeplink")

    /**
     * 47 = 21 for the prefix + 25 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("NetworkSpecialtyCard.Shop")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkSpecialtyCard.Shop {
        var imageUrl: String? = null
        var deeplink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, while a missing imageUrl fails only after the
                // loop through missingProperty.
                0 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl", "imageUrl", reader)

                1 -> deeplink = deeplinkAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkSpecialtyCard.Shop(
            imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
            deeplink = deeplink
        )
    }

    /**
     * deeplink is always handed to its adapter even when null; whether the null appears in the
     * output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkSpecialtyCard.Shop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("deeplink")
        deeplinkAdapter.toJson(writer, value_.deeplink)
        writer.endObject()
    }
}
