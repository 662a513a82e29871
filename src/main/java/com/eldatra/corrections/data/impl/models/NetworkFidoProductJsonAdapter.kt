/*
 * Reads and writes NetworkFidoProduct as a JSON object by hand, sending each key through an
 * options table to one of two String adapters. fromJson walks the object key by key and stores
 * each value in a nullable local. It builds the product only after the object closes, so a missing
 * fido is caught only at that point. toJson writes all four keys in a fixed order.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkFidoProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkFidoProduct>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 fido, 1 barcode, 2 imageUrl,
     * 3 description.
     */
    private val options = JsonReader.Options.of("fido", "barcode", "imageUrl", "description")
    private val fidoAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fido")
    private val barcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "barcode")

    override fun toString() = "GeneratedJsonAdapter(NetworkFidoProduct)"

    override fun fromJson(reader: JsonReader): NetworkFidoProduct {
        reader.beginObject()
        var id: String? = null
        var barcode: String? = null
        var imageUrl: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            // selectName gives -1 for any key outside options, and a key repeated in the input is
            // overwritten, so its last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for fido throws here, while an absent fido throws later,
                // when the product is built.
                0 -> {
                    id = fidoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fido", "fido", reader)
                }
                1 -> {
                    barcode = barcodeAdapter.fromJson(reader)
                }
                2 -> {
                    // Yes, barcodeAdapter is meant to parse a string. Both are string.
                    imageUrl = barcodeAdapter.fromJson(reader)
                }
                3 -> {
                    // Yes, barcodeAdapter is meant to parse a string. Both are string.
                    description = barcodeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, {"fido":"a","x":1} gives barcode, imageUrl and description as null, and x
        // is skipped.
        return NetworkFidoProduct(
            fido = id ?: throw Util.missingProperty("fido", "fido", reader),
            barcode = barcode,
            imageUrl = imageUrl,
            description = description,
        )
    }

    /**
     * A null value is rejected outright instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NetworkFidoProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fido")
        fidoAdapter.toJson(writer, value.fido)
        writer.name("barcode")
        barcodeAdapter.toJson(writer, value.barcode)
        writer.name("imageUrl")
        barcodeAdapter.toJson(writer, value.imageUrl)
        writer.name("description")
        barcodeAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
