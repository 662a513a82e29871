/*
 * Converts a single receipt item between JSON and NetworkItems.Item. Eight keys are matched
 * through the options list; values are held in local nullable variables until the object is
 * closed, then the four required ones are checked. Child adapters are shared by type, so one
 * String adapter reads both index and description, and one nullable String adapter reads all three
 * optional strings. toJson always writes all eight keys, using null for absent optional values.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkItems_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkItems.Item>() {
    /**
     * selectName returns a position in this list, which is the branch number in fromJson: "index"
     * is 0 and "fido" is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "index",
        "imageUrl",
        "description",
        "subDescription",
        "price",
        "quantity",
        "expandedData",
        "fido"
    )

    /**
     * Reused for description as well, because both are non-null Strings; the label "index"
     * therefore also appears in errors raised while reading description.
     */
    private val indexAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "index"
    )

    /**
     * Shared by imageUrl, subDescription and fido, so the error label "imageUrl" applies to all
     * three keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl"
    )

    private val priceAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "price"
    )

    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "quantity"
    )

    /**
     * A nullable list, so expandedData accepts a JSON null as well as a missing key.
     */
    private val expandedDataAdapter: JsonAdapter<List<NetworkReceiptItemContent>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkReceiptItemContent::class.java
        ),
        emptySet(),
        "expandedData"
    )

    override fun fromJson(reader: JsonReader): NetworkItems.Item {
        reader.beginObject()
        var index: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var subDescription: String? = null
        var price: Float? = null
        var quantity: Int? = null
        var expandedData: List<NetworkReceiptItemContent>? = null
        var fido: String? = null

        // When a key repeats, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    index = indexAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("index", "index", reader)
                }
                // An optional string: a JSON null is stored as null, and no exception is thrown.
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // A JSON null here throws unexpectedNull at once, which is different from the
                    // missingProperty error for a key that never appears.
                    description = indexAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                }
                3 -> subDescription = nullableStringAdapter.fromJson(reader)
                4 -> {
                    price = priceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }
                5 -> {
                    quantity = quantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                6 -> expandedData = expandedDataAdapter.fromJson(reader)
                7 -> fido = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its entire value are consumed, so unexpected
                    // nested structures do not break the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each required value is checked only after endObject; for example, an item with no
        // "quantity" key fails with missingProperty for quantity.
        return NetworkItems.Item(
            index = index ?: throw Util.missingProperty("index", "index", reader),
            imageUrl = imageUrl,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            subDescription = subDescription,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            expandedData = expandedData,
            fido = fido
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkItems.Item?) {
        // Null cannot be written directly; callers that need JSON null must go through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        indexAdapter.toJson(writer, value_.index)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("description")
        indexAdapter.toJson(writer, value_.description)
        writer.name("subDescription")
        nullableStringAdapter.toJson(writer, value_.subDescription)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("expandedData")
        expandedDataAdapter.toJson(writer, value_.expandedData)
        writer.name("fido")
        nullableStringAdapter.toJson(writer, value_.fido)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 characters for "GeneratedJsonAdapter(", 17 for
     * "NetworkItems.Item" and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("NetworkItems.Item")
        append(')')
    }
}
