/*
 * Reads and writes a button's shop action as a JSON object with the keys deeplink and id, where id
 * fills the merchantId property. fromJson walks the object once. It sends each known key through
 * its String adapter, skips unknown keys, and then checks that deeplink was found. toJson writes
 * both keys back in a fixed order.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkButtonAction_NetworkShopActionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkButtonAction.NetworkShopAction>() {

    /**
     * Index order matters here: selectName returns 0 for deeplink and 1 for id, and these match
     * the when branches below. The JSON key is id, not merchantId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deeplink","id")

    private val deeplinkAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deeplink")
    private val merchantIdAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "merchantId");

    override fun fromJson( reader: JsonReader  ): NetworkButtonAction.NetworkShopAction {
        reader.beginObject()

        var deeplink: String? = null
        var merchantId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for deeplink fails here, while a missing deeplink key
                    // fails only after the loop. If a key repeats, its later value overwrites the
                    // earlier one.
                    deeplink = deeplinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink", "deeplink", reader)
                }
                1 -> {
                    merchantId = merchantIdAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (deeplink == null) {
            throw Util.missingProperty("deeplink", "deeplink", reader)
        }

        return NetworkButtonAction.NetworkShopAction(
            deeplink = deeplink,
            merchantId = merchantId
        )
    }

    override fun toJson( writer: JsonWriter, value: NetworkButtonAction.NetworkShopAction?  ) {

        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("deeplink")
        deeplinkAdapter.toJson(writer, value.deeplink)

        writer.name("id")
        merchantIdAdapter.toJson(writer, value.merchantId)

        writer.endObject()
    }


    override fun toString() = "GeneratedJsonAdapter(NetworkButtonAction.NetworkShopAction)".toString()
}
