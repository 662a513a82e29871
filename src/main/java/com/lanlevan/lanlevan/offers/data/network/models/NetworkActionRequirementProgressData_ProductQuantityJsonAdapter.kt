/*
 * Converts between JSON objects holding the integer keys quantityRequired and quantityRemaining
 * and ProductQuantity values. fromJson keeps each recognised value in a local while scanning keys,
 * skips all others, and builds the result only after the object closes, so absent keys can be
 * detected. toJson writes both keys in a fixed order through one shared Int adapter.
 */
package com.lanlevan.lanlevan.offers.data.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi codegen-style JsonAdapter for [NetworkActionRequirementProgressData.ProductQuantity].
 */
class NetworkActionRequirementProgressData_ProductQuantityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkActionRequirementProgressData.ProductQuantity>() {

    /**
     * These positions are the indices selectName returns, so branches 0 and 1 in fromJson depend
     * on this order.
     */
    private val options = JsonReader.Options.of("quantityRequired", "quantityRemaining")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantityRequired")

    override fun fromJson(reader: JsonReader): NetworkActionRequirementProgressData.ProductQuantity? {
        // Locals start null so a key that never appears can be told apart from a present value; a
        // repeated key overwrites the earlier one.
        var quantityRequired: Int? = null
        var quantityRemaining: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quantityRequired = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantityRequired", "quantityRequired", reader)
                1 -> quantityRemaining = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantityRemaining", "quantityRemaining", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both name and
                    // value are skipped; {"quantityRequired":5,"quantityRemaining":2,"extra":true}
                    // yields ProductQuantity(5, 2).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both fields are required: {"quantityRequired":5} fails here with missingProperty for
        // quantityRemaining.
        return NetworkActionRequirementProgressData.ProductQuantity(
            quantityRequired = quantityRequired
                ?: throw Util.missingProperty("quantityRequired", "quantityRequired", reader),
            quantityRemaining = quantityRemaining
                ?: throw Util.missingProperty("quantityRemaining", "quantityRemaining", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkActionRequirementProgressData.ProductQuantity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantityRequired")
        intAdapter.toJson(writer, value.quantityRequired)
        writer.name("quantityRemaining")
        intAdapter.toJson(writer, value.quantityRemaining)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NetworkActionRequirementProgressData.ProductQuantity)"
}
