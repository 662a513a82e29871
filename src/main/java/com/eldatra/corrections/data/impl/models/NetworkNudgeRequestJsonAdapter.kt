/*
 * Converts NetworkNudgeRequest to and from a JSON object by hand. fromJson scans keys through the
 * options table and stores each value in a nullable local. After endObject it checks that every
 * required field appeared, and only storeName may be absent or null. userId and receiptId share
 * one String adapter, and the item list goes through a parameterized list adapter that hands each
 * element to the adapter Moshi resolves for NudgeItem. toJson writes all five keys in declaration
 * order.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkNudgeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkNudgeRequest>() {
    /**
     * selectName returns indices in this order, from 0 for storeName through 4 for items, and -1
     * for unknown keys.
     */
    private val options = JsonReader.Options.of("storeName", "userId", "receiptId", "isDigital", "items")

    private val storeNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeName")

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val isDigitalAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDigital")

    /**
     * Building the type as MutableList<NudgeItem> makes Moshi pick its collection adapter and look
     * up the element adapter for NudgeItem.
     */
    private val itemsAdapter = moshi.adapter<List<NudgeItem>>(
        Types.newParameterizedType(
            MutableList::class.java,
            NudgeItem::class.java
        ),
        emptySet(),
        "items"
    )

    override fun toString() = "GeneratedJsonAdapter(NetworkNudgeRequest)"

    override fun fromJson(reader: JsonReader): NetworkNudgeRequest {
        var storeName: String? = null
        var userId: String? = null
        var receiptId: String? = null
        // Using Boolean? instead of a false default lets a missing isDigital be told apart from an
        // explicit false.
        var isDigital: Boolean? = null
        var items: List<NudgeItem>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // storeName accepts JSON null and stays null when the key is absent.
                0 -> storeName = storeNameAdapter.fromJson(reader)
                1 -> userId = userIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                // receiptId reuses the plain String adapter that was created for userId.
                2 -> receiptId = userIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("receiptId", "receiptId", reader)
                3 -> isDigital = isDigitalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDigital", "isDigital", reader)
                // A JSON null list throws, while an empty array is accepted and gives an empty
                // list.
                4 -> items = itemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
            }
        }

        reader.endObject()
        // For example, {"userId":"u","receiptId":"r","isDigital":false,"items":[]} builds a
        // request with storeName null, and dropping receiptId throws missingProperty here.
        return NetworkNudgeRequest(
            storeName = storeName,
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            receiptId = receiptId ?: throw Util.missingProperty("receiptId", "receiptId", reader),
            isDigital = isDigital ?: throw Util.missingProperty("isDigital", "isDigital", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkNudgeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeName")
        storeNameAdapter.toJson(writer, value.storeName)
        writer.name("userId")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("receiptId")
        userIdAdapter.toJson(writer, value.receiptId)
        writer.name("isDigital")
        isDigitalAdapter.toJson(writer, value.isDigital)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
