/*
 * Converts FetchShipment to and from JSON with Moshi, and unlike the results adapter it enforces
 * both fields. fromJson collects status and products into nullable locals. It throws a
 * JsonDataException when either arrives as JSON null or never arrives, and otherwise builds the
 * shipment. toJson writes both keys in order.
 */
package com.eldatra.data.scan.api.models.fetch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A Moshi-generated JSON adapter for FetchShipment.
 */
class FetchShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<FetchShipment>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "products",
        )

    /**
     * The adapter is declared with a non-null String type, yet the one Moshi returns still yields
     * null for a JSON null. That is why each read below checks for null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "status",
        )

    private val productsAdapter: JsonAdapter<List<FetchProduct>> =
        moshi.adapter<List<FetchProduct>>(
            Types.newParameterizedType(MutableList::class.java, FetchProduct::class.java),
            emptySet(),
            "products",
        )

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(FetchShipment)") }

    override fun fromJson(reader: JsonReader): FetchShipment {
        reader.beginObject()

        var status: String? = null
        var products: List<FetchProduct>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: {"status": null} stops here with an unexpected-null error naming
                // status, rather than building a shipment with a null status.
                0 ->
                    status =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)

                1 ->
                    products =
                        productsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("products", "products", reader)
            }
        }

        reader.endObject()
        // A key absent from the object leaves its local null, and this raises a missing-property
        // error instead. For example, {"status":"x"} fails on products.
        return FetchShipment(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FetchShipment?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
