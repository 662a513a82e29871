/*
 * Converts ReceiptBuiltParams to and from JSON with Moshi, using the property names as keys.
 * fromJson scans the object once and sends each recognized key to a string, nullable string or
 * list delegate, skipping other keys. Required fields throw on an explicit null during the scan
 * and on absence after it. The list delegate is built from a parameterized List<ReceiptFlagParams>
 * type, so Moshi's adapter for ReceiptFlagParams reads each element. toJson writes all five keys
 * in declaration order and rejects a null value.
 */
package com.lanlevan.lanlevan.repos.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReceiptBuiltParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptBuiltParams>() {
    /**
     * Indices 0 through 4 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userFlaggedStoreName", "userFlaggedPurchaseDate", "userFlaggedPurchaseTime", "userFlaggedReceiptTotal", "userReceiptFlagItemRequests")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userFlaggedStoreName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userFlaggedPurchaseTime")
    /**
     * Types.newParameterizedType keeps the element type at runtime, which a raw List class cannot
     * express.
     */
    private val listAdapter: JsonAdapter<List<ReceiptFlagParams>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ReceiptFlagParams::class.java), emptySet(),
        "userReceiptFlagItemRequests"
    )

    override fun fromJson(reader: JsonReader): ReceiptBuiltParams {
        var userFlaggedStoreName: String? = null
        var userFlaggedPurchaseDate: String? = null
        var userFlaggedPurchaseTime: String? = null
        var userFlaggedReceiptTotal: String? = null
        // This holds userReceiptFlagItemRequests. An empty JSON array is accepted; only null or
        // absence fails.
        var list: List<ReceiptFlagParams>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userFlaggedStoreName = stringAdapter.fromJson(reader)
                    if (userFlaggedStoreName == null) {
                        throw Util.unexpectedNull("userFlaggedStoreName", "userFlaggedStoreName", reader)
                    }
                }
                1 -> {
                    userFlaggedPurchaseDate = stringAdapter.fromJson(reader)
                    if (userFlaggedPurchaseDate == null) {
                        throw Util.unexpectedNull("userFlaggedPurchaseDate", "userFlaggedPurchaseDate", reader)
                    }
                }
                2 -> {
                    // There is no null check here, so both an explicit null and an absent key
                    // leave userFlaggedPurchaseTime null.
                    userFlaggedPurchaseTime = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    userFlaggedReceiptTotal = stringAdapter.fromJson(reader)
                    if (userFlaggedReceiptTotal == null) {
                        throw Util.unexpectedNull("userFlaggedReceiptTotal", "userFlaggedReceiptTotal", reader)
                    }
                }
                4 -> {
                    list = listAdapter.fromJson(reader)
                    if (list == null) {
                        throw Util.unexpectedNull("userReceiptFlagItemRequests", "userReceiptFlagItemRequests", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing required properties are checked in argument order. With both store name and
        // total absent, the error names userFlaggedStoreName.
        return ReceiptBuiltParams(userFlaggedStoreName ?: throw Util.missingProperty(
            "userFlaggedStoreName",
            "userFlaggedStoreName",
            reader
        ), userFlaggedPurchaseDate ?: throw Util.missingProperty(
            "userFlaggedPurchaseDate",
            "userFlaggedPurchaseDate",
            reader
        ), userFlaggedPurchaseTime, userFlaggedReceiptTotal ?: throw Util.missingProperty("userFlaggedReceiptTotal", "userFlaggedReceiptTotal", reader), list ?: throw Util.missingProperty(
            "userReceiptFlagItemRequests",
            "userReceiptFlagItemRequests",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value_: ReceiptBuiltParams?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("userFlaggedStoreName")
            stringAdapter.toJson(writer, value_.userFlaggedStoreName)
            writer.name("userFlaggedPurchaseDate")
            stringAdapter.toJson(writer, value_.userFlaggedPurchaseDate)
            writer.name("userFlaggedPurchaseTime")
            // Purchase time goes through the nullable adapter, while the other four fields use
            // non-null delegates.
            nullableStringAdapter.toJson(writer, value_.userFlaggedPurchaseTime)
            writer.name("userFlaggedReceiptTotal")
            stringAdapter.toJson(writer, value_.userFlaggedReceiptTotal)
            writer.name("userReceiptFlagItemRequests")
            listAdapter.toJson(writer, value_.userReceiptFlagItemRequests)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // Capacity 40 equals the length of the appended text.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(ReceiptBuiltParams)")
        val string: String = sb.toString()
        return string
    }
}
