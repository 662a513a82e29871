/*
 * Converts ReceiptFlagParams to and from a JSON object with four keys, delegating each value to
 * one of three shared adapters. fromJson collects values into nullable locals, then builds the
 * object and throws if quantity or price never appeared. toJson always writes all four names in a
 * fixed order.
 */
package com.lanlevan.lanlevan.repos.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceiptFlagParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptFlagParams>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 3 in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerItemId", "userFlaggedBarcode", "userFlaggedQuantity", "userFlaggedPrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "partnerItemId")

    /**
     * The adapter is requested for the primitive int type, because userFlaggedQuantity is handled
     * as a non-null value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "userFlaggedQuantity")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
        emptySet(), "userFlaggedPrice")

    override fun fromJson(reader: JsonReader): ReceiptFlagParams {
        // The locals start as null so that, after the loop, a key that never appeared can be told
        // apart from one that was read.
        var partnerItemId1: String? = null
        var userFlaggedBarcode1: String? = null

        var userFlaggedQuantity1: Int? = null
        var userFlaggedPrice1: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The two string fields accept a missing key or a JSON null and simply stay null.
                0 -> partnerItemId1 = stringAdapter.fromJson(reader)
                1 -> userFlaggedBarcode1 = stringAdapter.fromJson(reader)
                // A JSON null for quantity or price fails at once with unexpectedNull, rather than
                // being deferred to the missing-key check.
                2 -> userFlaggedQuantity1 = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userFlaggedQuantity", "userFlaggedQuantity", reader)
                3 -> userFlaggedPrice1 = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userFlaggedPrice", "userFlaggedPrice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, and a repeated known key overwrites the earlier
                    // value, so the last one wins.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent throws missingProperty here, after the whole object has been
        // consumed.
        return ReceiptFlagParams(
            partnerItemId = partnerItemId1,
            userFlaggedBarcode = userFlaggedBarcode1,
            userFlaggedQuantity = userFlaggedQuantity1
                ?: throw Util.missingProperty("userFlaggedQuantity", "userFlaggedQuantity", reader),
            userFlaggedPrice = userFlaggedPrice1
                ?: throw Util.missingProperty("userFlaggedPrice", "userFlaggedPrice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReceiptFlagParams?) {
        if (value_ == null) {
            // This adapter does not accept a null value; callers must wrap it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerItemId")
        stringAdapter.toJson(writer, value_.partnerItemId)
        writer.name("userFlaggedBarcode")
        stringAdapter.toJson(writer, value_.userFlaggedBarcode)
        writer.name("userFlaggedQuantity")
        intAdapter.toJson(writer, value_.userFlaggedQuantity)
        writer.name("userFlaggedPrice")
        floatAdapter.toJson(writer, value_.userFlaggedPrice)
        writer.endObject()
    }

    /**
     * The capacity of 39 equals the output length: 21 characters for "GeneratedJsonAdapter(", 17
     * for "ReceiptFlagParams" and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReceiptFlagParams").append(')')
    }
}
