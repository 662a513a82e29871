/*
 * Converts ReceiptCoupon to and from a JSON object, passing each property to one of three Moshi
 * adapters fetched once at construction. fromJson accepts keys in any order and builds the coupon
 * only after the object closes, while toJson writes all five keys in one fixed order. Keys absent
 * from the input leave their property null.
 */
package com.eldatra.data.scan.impl.network.models.submission

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReceiptCouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptCoupon>() {
    /**
     * Positions here must line up with the when branches in fromJson, 0 for couponType through 4
     * for relatedProductIndex, or values land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponType", "couponAmount", "couponDesc",
        "couponSku", "relatedProductIndex")

    /**
     * Requesting the boxed Float lets a JSON null decode to null; this one adapter also serves
     * couponAmount.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType, emptySet(),
        "couponType"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "couponDesc"
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "relatedProductIndex"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReceiptCoupon {
        var couponTypeValue: Float? = null
        var couponAmountValue: Float? = null
        var couponDescriptionValue: String? = null
        var couponSkuValue: String? = null
        var relatedProductIndexValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"couponAmount":1.5,"x":0} selects 1 then -1, so couponAmount becomes 1.5,
            // x is skipped and the other properties stay null; a repeated key keeps its last
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> couponTypeValue = this.floatAdapter.fromJson(reader)
                1 -> couponAmountValue = this.floatAdapter.fromJson(reader)
                2 -> couponDescriptionValue = this.stringAdapter.fromJson(reader)
                3 -> couponSkuValue = this.stringAdapter.fromJson(reader)
                4 -> relatedProductIndexValue = this.integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ReceiptCoupon(
            couponType = couponTypeValue, couponAmount = couponAmountValue,
            couponDesc = couponDescriptionValue, couponSku = couponSkuValue, relatedProductIndex = relatedProductIndexValue
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ReceiptCoupon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties still get their name written; whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("couponType")
        this.floatAdapter.toJson(writer, value_.couponType)
        writer.name("couponAmount")
        this.floatAdapter.toJson(writer, value_.couponAmount)
        writer.name("couponDesc")
        this.stringAdapter.toJson(writer, value_.couponDesc)
        writer.name("couponSku")
        this.stringAdapter.toJson(writer, value_.couponSku)
        writer.name("relatedProductIndex")
        this.integerAdapter.toJson(writer, value_.relatedProductIndex)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ReceiptCoupon)") }
}
