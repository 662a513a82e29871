/*
 * Serializes RalraNorCouponBody to and from JSON with Moshi under its snake_case keys. fromJson
 * accepts the keys in any order, matches them against options by index, and skips unknown keys
 * with their values. Only after endObject does it check that both fields arrived. toJson writes
 * coupon_key, then user_id.
 */
package com.lanlevan.lanlevan.ralranor.models.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RalraNorCouponBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RalraNorCouponBody>() {
    /**
     * The order here fixes the indices selectName returns, 0 for coupon_key and 1 for user_id,
     * which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coupon_key",
        "user_id"
    )
    /**
     * Both fields are non-null strings, so this one adapter instance serves each of them in both
     * directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "couponKey"
    )

    override fun fromJson(reader: JsonReader): RalraNorCouponBody {
        var couponKey: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws immediately, and the error names both the
                // Kotlin property and the JSON key.
                0 -> couponKey =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "couponKey", "coupon_key", reader
                    )

                1 -> userId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId", "user_id", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here: for {"coupon_key":"A"} the loop ends with userId still
        // null, so missingProperty for userId/user_id is thrown.
        return RalraNorCouponBody(
            couponKey = couponKey ?: throw Util.missingProperty(
                "couponKey", "coupon_key", reader
            ),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RalraNorCouponBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupon_key")
        stringAdapter.toJson(writer, value_.couponKey)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${
        "RalraNorCouponBody"})"
}
