/*
 * Converts FocrCoupon to and from a JSON object with five optional keys. While fromJson reads the
 * object, it clears one mask bit per key it finds. The final mask decides between the direct
 * constructor, used when all five keys appeared, and a cached reflective constructor that fills in
 * defaults for the others. toJson always writes all five keys in a fixed order.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FocrCouponJsonAdapter(moshi: Moshi) : JsonAdapter<FocrCoupon>() {

    /**
     * Positions 0 to 4 here are the values that selectName hands to the when branches below.
     * Reordering this list without changing those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponType", "couponAmount",
            "couponSku", "couponDesc", "relatedProductIndex")

    /**
     * Also used for relatedProductIndex, because both fields are Int?.
     */
    private val couponTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "couponType")

    private val couponAmountAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "couponAmount")

    /**
     * Shared by couponSku and couponDesc.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "couponSku")

    /**
     * Cached after the first read that lacks at least one key.
     */
    @Volatile

    private var constructorRef: Constructor<FocrCoupon>? = null

    override fun fromJson(reader: JsonReader): FocrCoupon {
        var couponType: Int? = null
        var couponAmount: Float? = null
        var couponSku: String? = null
        var couponDesc: String? = null
        var relatedProductIndex: Int? = null
        // -1 has every bit set. Bits 0 to 4 are cleared as couponType through relatedProductIndex
        // are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {

                    couponType = couponTypeAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {

                    couponAmount = couponAmountAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {

                    couponSku = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {

                    couponDesc = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {

                    // Clears bit 4, the last field's bit, with mask 0xffffffef.
                    relatedProductIndex = couponTypeAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {

                    // Unrecognised keys and their values are skipped rather than raising an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits are clear. For example, if couponDesc is absent, bit
        // 3 stays set, so mask0 is 0xffffffe8 and the defaults path is taken.
        return if (mask0 == 0xffffffe0.toInt()) {

            FocrCoupon(
                couponType = couponType,
                couponAmount = couponAmount,
                couponSku = couponSku,
                couponDesc = couponDesc,
                relatedProductIndex = relatedProductIndex
            )
        } else {
            // Parameter order is the five field types, an int mask, then the marker. It must match
            // the data class's declared fields exactly, or the lookup throws.
            val localConstructor: Constructor<FocrCoupon> = this.constructorRef ?:
                    FocrCoupon::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Float::class.javaObjectType, String::class.java, String::class.java,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot. The mask tells the constructor which of the
            // five arguments to replace with defaults.
            localConstructor.newInstance(
                couponType,
                couponAmount,
                couponSku,
                couponDesc,
                relatedProductIndex,
                mask0,
                null
            )
        }
    }

    /**
     * Only non-null coupons are accepted. A nullable slot needs nullSafe on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: FocrCoupon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponType")
        couponTypeAdapter.toJson(writer, value_.couponType)
        writer.name("couponAmount")
        couponAmountAdapter.toJson(writer, value_.couponAmount)
        writer.name("couponSku")
        stringAdapter.toJson(writer, value_.couponSku)
        writer.name("couponDesc")
        stringAdapter.toJson(writer, value_.couponDesc)
        writer.name("relatedProductIndex")
        // relatedProductIndex goes through the Int? adapter it shares with couponType.
        couponTypeAdapter.toJson(writer, value_.relatedProductIndex)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FocrCoupon").append(')')
    }
}
