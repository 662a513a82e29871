/*
 * Moshi adapter that converts RedeemMerchBody to and from JSON using only the keys customer,
 * product_id and shipping_address. fromJson streams the object and matches each key against a
 * fixed options table. It hands each value to a per-type adapter that it fetches from the Moshi
 * instance at construction. toJson writes the same three keys in the same order, so display fields
 * never survive a round trip.
 */
package com.eldatra.data.rewards.api.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemMerchBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RedeemMerchBody>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * must keep the same order: "product_id" yields 1 and fills variantId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer",
            "product_id",
            "shipping_address")

    private val customerAdapter: JsonAdapter<Customer?> =
            moshi.adapter(Customer::class.java, emptySet(), "customer")

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "variantId")

    private val shippingAddressAdapter: JsonAdapter<ShippingAddress> =
            moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")

    override fun fromJson(reader: JsonReader): RedeemMerchBody {
        var customer: Customer? = null
        var variantId: String? = null
        var shippingAddress: ShippingAddress? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customer = customerAdapter.fromJson(reader)
                1 -> variantId = stringAdapter.fromJson(reader)
                // If shipping_address is present but null, reading fails at once; if the key is
                // absent, reading fails later when the body is built.
                2 -> shippingAddress = shippingAddressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shippingAddress", "shipping_address", reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and its value are skipped so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Only these three fields are passed, so the transient ones take their constructor
        // defaults; for example, pointsNeeded becomes 0.
        return RedeemMerchBody(
                customer = customer,
                variantId = variantId,
                shippingAddress = shippingAddress ?: throw Util.missingProperty("shippingAddress", "shipping_address", reader),
        )
    }

    /**
     * Writes a non-null body as a three-key object; a null value is rejected unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RedeemMerchBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        customerAdapter.toJson(writer, value.customer)
        writer.name("product_id")
        stringAdapter.toJson(writer, value.variantId)
        writer.name("shipping_address")
        shippingAddressAdapter.toJson(writer, value.shippingAddress)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of GeneratedJsonAdapter(RedeemMerchBody): 20 + 1 + 15 +
     * 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("RedeemMerchBody").append(')')
    }
}
