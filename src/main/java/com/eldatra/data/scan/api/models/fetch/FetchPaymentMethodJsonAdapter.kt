/*
 * Converts FetchPaymentMethod to and from a JSON object one field at a time. Reading walks the
 * object's keys, matches each by index against a fixed name table and decodes the value with a
 * String or boxed Float adapter fetched from Moshi at construction. Unknown keys are skipped, and
 * keys that never appear leave their property null. Writing emits the five names in a fixed order
 * through the same adapters.
 */
package com.eldatra.data.scan.api.models.fetch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchPaymentMethodJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchPaymentMethod>() {
    /**
     * Position here is the branch number in fromJson, so reordering names would put values into
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethod", "cardType", "cardIssuer", "amount",
        "cardNumber")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "paymentMethod")

    /**
     * javaObjectType requests the boxed java.lang.Float, which lets a JSON null decode as a null
     * amount instead of failing.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): FetchPaymentMethod {
        var paymentMethod: String? = null
        var cardType: String? = null
        var cardIssuer: String? = null
        var amount: Float? = null
        var cardNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> paymentMethod = stringAdapter.fromJson(reader)

                1 -> cardType = stringAdapter.fromJson(reader)

                2 -> cardIssuer = stringAdapter.fromJson(reader)

                3 -> amount = floatAdapter.fromJson(reader)

                4 -> cardNumber = stringAdapter.fromJson(reader)

                -1 -> {
                    // On a miss, selectName consumes nothing, so both the unknown name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FetchPaymentMethod(
            paymentMethod = paymentMethod,
            cardType = cardType,
            cardIssuer = cardIssuer,
            amount = amount,
            cardNumber = cardNumber,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FetchPaymentMethod?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value_.paymentMethod)

        writer.name("cardType")
        stringAdapter.toJson(writer, value_.cardType)

        writer.name("cardIssuer")
        stringAdapter.toJson(writer, value_.cardIssuer)

        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)

        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)

        writer.endObject()
    }

    /**
     * The capacity is the exact length of GeneratedJsonAdapter(FetchPaymentMethod): 21 + 18 + 1 =
     * 40.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FetchPaymentMethod").append(')')
    }
}
