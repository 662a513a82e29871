/*
 * Converts DigitalReceiptMetaData to and from a JSON object with the keys receiptType,
 * orderNumber, shipped and status. fromJson starts each field as null and fills it when its key is
 * matched. It builds the object only after the whole JSON object is read, so a missing key and an
 * explicit null both end up as null. toJson always writes all four keys through the shared string
 * and boolean adapters, and those adapters write JSON null for null fields.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DigitalReceiptMetaDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DigitalReceiptMetaData>() {
    /**
     * The order of these names sets the indexes 0 to 3 that selectName returns in fromJson, so
     * reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("receiptType", "orderNumber", "shipped", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "receiptType")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean adapter, so a JSON null becomes
     * null instead of failing as it would with primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "shipped")

    public override fun fromJson(reader: JsonReader): DigitalReceiptMetaData {
        var receiptType: String? = null
        var orderNumber: String? = null
        var shipped: Boolean? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected, so a later occurrence of a key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> receiptType = nullableStringAdapter.fromJson(reader)
                1 -> orderNumber = nullableStringAdapter.fromJson(reader)
                2 -> shipped = nullableBooleanAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DigitalReceiptMetaData(
            receiptType = receiptType,
            orderNumber = orderNumber,
            shipped = shipped,
            status = status
        )
    }

    /**
     * A null top-level value throws instead of being written as JSON null, and wrapping the
     * adapter with nullSafe() is the way to allow it.
     */
    public override fun toJson(writer: JsonWriter, value_: DigitalReceiptMetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiptType")
        nullableStringAdapter.toJson(writer, value_.receiptType)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("shipped")
        nullableBooleanAdapter.toJson(writer, value_.shipped)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity 44 equals the length of the resulting text, 21 for the prefix, 22 for the class
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DigitalReceiptMetaData")
            .append(')')
    }
}
