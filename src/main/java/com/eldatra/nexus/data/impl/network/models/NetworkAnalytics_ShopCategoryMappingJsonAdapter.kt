/*
 * Reads and writes NetworkAnalytics.ShopCategoryMapping, where type and pageType are required
 * non-null strings and merchantId and strikethroughPoints may be absent or null. fromJson fills
 * local fields as keys arrive in any order, discards unknown keys and keeps the last value of a
 * repeated key. It checks the required fields only after the object closes. toJson writes the four
 * fields in a fixed order.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter implementation for the [NetworkAnalytics] polymorphic class.
 * This parses the [NetworkAnalytics.ShopCategoryMapping] class JSON type.
 */
class NetworkAnalytics_ShopCategoryMappingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAnalytics.ShopCategoryMapping>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "pageType",
        "merchantId",
        "strikethroughPoints",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "merchantId")
    /**
     * Using the boxed Boolean type gives an adapter that accepts JSON null, which the adapter for
     * primitive boolean would reject.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "strikethroughPoints")

    override fun fromJson(reader: JsonReader): NetworkAnalytics.ShopCategoryMapping {
        reader.beginObject()

        var fieldStrikethroughPoints : Boolean? = null
        var fieldPageType : String? = null
        var fieldMerchantId : String? = null
        var fieldType : String? = null

        while (reader.hasNext()) {
            val value = reader.selectName(options)
            when (value) {
                0 -> fieldType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                1 -> fieldPageType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pageType",
                        "pageType",
                        reader,
                    )
                // There is no null check here, so an explicit null and a missing key both leave
                // merchantId null, and the two cases cannot be told apart after parsing.
                2 -> fieldMerchantId = nullableStringAdapter.fromJson(reader)
                3 -> fieldStrikethroughPoints = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only here, and the arguments are evaluated left to right, so
        // a document missing both type and pageType reports type first.
        val response = NetworkAnalytics.ShopCategoryMapping(
            fieldType ?: throw Util.missingProperty(
                "type",
                "type",
                reader,
            ),
            fieldPageType ?: throw Util.missingProperty(
                "pageType",
                "pageType",
                reader,
            ),
            fieldMerchantId,
            fieldStrikethroughPoints,
        )

        return response
    }

    override fun toJson(writer: JsonWriter, value: NetworkAnalytics.ShopCategoryMapping?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("pageType")
        stringAdapter.toJson(writer, value.pageType)
        writer.name("merchantId")
        // A null merchantId is written as JSON null, and whether its name is kept depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.merchantId)
        writer.name("strikethroughPoints")
        nullableBooleanAdapter.toJson(writer, value.strikethroughPoints)
        writer.endObject()
    }

    /**
     * The capacity of 58 matches the result exactly: a 21-character prefix plus the 37-character
     * "NetworkAnalytics.ShopCategoryMapping)".
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("NetworkAnalytics.ShopCategoryMapping)")
    }
}
