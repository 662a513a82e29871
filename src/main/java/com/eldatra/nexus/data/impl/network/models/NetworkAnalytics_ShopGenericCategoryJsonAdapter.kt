/*
 * Reads and writes NetworkAnalytics.ShopGenericCategory, a two-field variant whose type and
 * pageType must both be present and non-null. Keys may arrive in any order, unknown keys are
 * skipped and a repeated key overwrites the earlier value. An explicit null fails at once inside
 * the loop, while an absent key fails only after endObject, and each case raises its own error.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter implementation for the [NetworkAnalytics] polymorphic class.
 * This parses the [NetworkAnalytics.ShopGenericCategory] class JSON type.
 */
class NetworkAnalytics_ShopGenericCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAnalytics.ShopGenericCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "pageType",
    )

    /**
     * One String adapter serves both fields because they share the same type and nullability, and
     * the callers below catch the null it returns for a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): NetworkAnalytics.ShopGenericCategory {
        reader.beginObject()

        var fieldPageType : String? = null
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
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val response = NetworkAnalytics.ShopGenericCategory(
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
        )

        return response
    }

    /**
     * A null value throws instead of writing JSON null, so callers that want null output need the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: NetworkAnalytics.ShopGenericCategory?) {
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
        writer.endObject()
    }

    /**
     * 58 is the exact output length: 21 prefix characters plus 37 for
     * "NetworkAnalytics.ShopGenericCategory)".
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("NetworkAnalytics.ShopGenericCategory)")
    }
}
