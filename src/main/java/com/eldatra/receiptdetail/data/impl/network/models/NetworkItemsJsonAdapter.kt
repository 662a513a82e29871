/*
 * Converts NetworkItems to and from JSON, reading the two item lists under their JSON key names.
 * Neither list is required, so any object, even an empty one, produces a result, and unknown keys
 * are skipped. Writing always emits both keys, using null for an absent list.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkItems>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expandedReceiptItems",
        "nonExpandedReceiptItems"
    )

    /**
     * One adapter serves both keys because both properties share the type List of
     * NetworkItems.Item; "withContent" only labels its error messages.
     */
    private val itemsAdapter: JsonAdapter<List<NetworkItems.Item>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkItems.Item::class.java
        ),
        emptySet(),
        "withContent"
    )

    override fun fromJson(reader: JsonReader): NetworkItems {
        reader.beginObject()
        var expandedReceiptItems: List<NetworkItems.Item>? = null
        var nonExpandedReceiptItems: List<NetworkItems.Item>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither branch rejects null, so a JSON null or a missing key leaves that list
                // null instead of failing.
                0 -> expandedReceiptItems = itemsAdapter.fromJson(reader)
                1 -> nonExpandedReceiptItems = itemsAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name must be skipped before its value, or the reader stays on
                    // that name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NetworkItems(
            withContent = expandedReceiptItems,
            default = nonExpandedReceiptItems
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expandedReceiptItems")
        itemsAdapter.toJson(writer, value_.withContent)
        writer.name("nonExpandedReceiptItems")
        itemsAdapter.toJson(writer, value_.default)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 characters for "GeneratedJsonAdapter(", 12 for "NetworkItems" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("NetworkItems")
        append(')')
    }
}
