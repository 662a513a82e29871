/*
 * Reads and writes a colored variant as a JSON object with three required string keys: id,
 * colorName and hex. One String adapter is fetched from Moshi at construction and shared by all
 * three fields. fromJson dispatches on each key's index in the options table, skips unknown keys
 * and requires every value to be present and non-null. toJson writes the same three keys in order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkRedemptionColoredVariantJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkRedemptionColoredVariant>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "colorName",
            "hex",
        )

    /**
     * Shared by id, colorName and hex, since all three are plain strings.
     */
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
            append("NetworkRedemptionColoredVariant")
            append(')')
        }

    override fun fromJson(reader: JsonReader): NetworkRedemptionColoredVariant {
        // The local names differ from the JSON keys: variantId holds "id" and hexCode holds "hex".
        var variantId: String? = null
        var colorName: String? = null
        var hexCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    variantId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    colorName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("colorName", "colorName", reader)

                // A hex value of JSON null fails here, while an empty string is accepted
                // unchanged, because no format check is made.
                2 ->
                    hexCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hex", "hex", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing-key errors are raised only after the whole object is consumed; for example,
        // {"id":"a","hex":"#fff"} fails on colorName.
        reader.endObject()
        return NetworkRedemptionColoredVariant(
            id =
                variantId
                    ?: throw Util.missingProperty("id", "id", reader),
            colorName =
                colorName
                    ?: throw Util.missingProperty("colorName", "colorName", reader),
            hex =
                hexCode
                    ?: throw Util.missingProperty("hex", "hex", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkRedemptionColoredVariant?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("colorName")
        stringAdapter.toJson(writer, value_.colorName)
        writer.name("hex")
        stringAdapter.toJson(writer, value_.hex)
        writer.endObject()
    }
}
