/*
 * Hand-written Moshi adapter for NudgeItem that reads keys through an options table into nullable
 * locals and builds the item after the object closes. itemId and fido share one String adapter and
 * must both be present and non-null. barcode may be null or missing. toJson writes all three keys
 * in order.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NudgeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NudgeItem>() {
    /**
     * Indices from selectName follow this order: 0 itemId, 1 barcode, 2 fido, and -1 for unknown
     * keys.
     */
    private val options = JsonReader.Options.of("itemId", "barcode", "fido")
    private val itemIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemId")
    private val barcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "barcode")

    override fun toString() = "GeneratedJsonAdapter(NudgeItem)"

    override fun fromJson(reader: JsonReader): NudgeItem {
        reader.beginObject()
        var itemId: String? = null
        var barcode: String? = null
        var fido: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemId = itemIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemId", "itemId", reader)
                }
                1 -> {
                    barcode = barcodeAdapter.fromJson(reader)
                }
                // fido is read with itemIdAdapter, so an explicit null throws here just as it does
                // for itemId.
                2 -> {
                    fido = itemIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fido", "fido", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"itemId":"i","fido":"f"} gives barcode as null, and leaving out fido
        // throws missingProperty.
        return NudgeItem(
            itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
            barcode = barcode,
            fido = fido ?: throw Util.missingProperty("fido", "fido", reader),
        )
    }

    /**
     * A null NudgeItem throws here, so callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NudgeItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        itemIdAdapter.toJson(writer, value.itemId)
        writer.name("barcode")
        barcodeAdapter.toJson(writer, value.barcode)
        writer.name("fido")
        itemIdAdapter.toJson(writer, value.fido)
        writer.endObject()
    }
}
