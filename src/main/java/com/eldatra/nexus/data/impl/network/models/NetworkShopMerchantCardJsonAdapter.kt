/*
 * Converts a NetworkShopMerchantCard to and from a JSON object with five required keys. The four
 * strings are decoded through one shared string adapter and the button through an adapter fetched
 * from Moshi. fromJson rejects a key that is present with a null value as soon as it is read. It
 * rejects a key that never appears only after the whole object has been consumed. toJson writes
 * the same five keys in the order of options, and the options order must stay in step with the
 * when branch numbers.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkShopMerchantCardJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkShopMerchantCard>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("merchantId", "title", "subtitle", "button", "exclusionsText")

    /**
     * One adapter serves merchantId, title, subtitle and exclusionsText; "merchantId" is only the
     * field name Moshi reports if the lookup fails.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "merchantId")

    val buttonAdapter: JsonAdapter<NetworkButton> =
        moshi.adapter(NetworkButton::class.java, emptySet(), "button")

    override fun fromJson(reader: JsonReader): NetworkShopMerchantCard {
        reader.beginObject()
        var merchantId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var button: NetworkButton? = null
        var exclusionsText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, so {"merchantId":null} throws an exception naming
                // merchantId and the reader's current path before the constructor is reached.
                0 -> {
                    merchantId = stringAdapter.fromJson(reader)
                    if (merchantId == null) {
                        throw Util.unexpectedNull(
                            "merchantId", "merchantId", reader)
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }

                3 -> {
                    // A nested object is decoded by the button adapter, which consumes the whole
                    // value before the loop reads the next key.
                    button = buttonAdapter.fromJson(reader)
                    if (button == null) {
                        throw Util.unexpectedNull("button", "button", reader)
                    }
                }

                4 -> {
                    exclusionsText = stringAdapter.fromJson(reader)
                    if (exclusionsText == null) {
                        throw Util.unexpectedNull("exclusionsText", "exclusionsText", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are skipped name first, because selectName returns -1 without
                    // consuming the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Reached only when every key that was present held a non-null value.
        reader.endObject()
        // Arguments are checked in declaration order, so for {"merchantId":"m1"} the missing
        // property reported is title, even though subtitle, button and exclusionsText are missing
        // too. A duplicate key keeps its last value.
        return NetworkShopMerchantCard(
            merchantId = merchantId ?: throw Util.missingProperty(
                "merchantId", "merchantId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            button = button ?: throw Util.missingProperty("button", "button", reader),
            exclusionsText = exclusionsText ?: throw Util.missingProperty("exclusionsText",
                "exclusionsText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkShopMerchantCard?) {
        // Writing null is refused; wrap this adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchantId")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.name("exclusionsText")
        stringAdapter.toJson(writer, value_.exclusionsText)
        writer.endObject()
    }

    /**
     * Capacity 45 matches the result: 21 characters of prefix, 23 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NetworkShopMerchantCard").append(')')
    }
}
