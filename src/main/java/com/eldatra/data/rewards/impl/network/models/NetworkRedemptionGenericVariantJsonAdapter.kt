/*
 * Reads and writes a generic variant as a JSON object with a single required string key, id.
 * fromJson skips any other keys and throws if id is null or missing. toJson writes only id and
 * rejects a null value.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkRedemptionGenericVariantJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkRedemptionGenericVariant>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * 53 is 21 prefix characters, plus 31 for the class name, plus 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(")
            append("NetworkRedemptionGenericVariant")
            append(')')
        }

    override fun fromJson(reader: JsonReader): NetworkRedemptionGenericVariant {
        var variantId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With duplicate id keys, the last one read wins.
                0 ->
                    variantId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"name":"x"} has its one key skipped and then fails here with a
        // missing-property error for id.
        return NetworkRedemptionGenericVariant(
            id =
                variantId
                    ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkRedemptionGenericVariant?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always {"id":...}, which fromJson reads back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
