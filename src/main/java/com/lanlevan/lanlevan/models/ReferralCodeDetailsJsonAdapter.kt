/*
 * Converts ReferralCodeDetails to and from a JSON object with the keys "code", "name" and "value"
 * using Moshi. fromJson reads the keys in any order into locals, skips unknown keys, and builds
 * the object only after the closing brace. At that point the required fields are checked. toJson
 * always writes all three keys in a fixed order.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReferralCodeDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralCodeDetails>() {

    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * changes which when branch handles each key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name", "value")

    private val codeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val valueAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ReferralCodeDetails {
        var code: String? = null
        var name: String? = null
        var value: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, while an absent key is only caught
                // after the loop by missingProperty.
                0 -> code = codeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "code", "code", reader
                )
                // Both null and an absent key leave name as null, so this field is optional.
                1 -> name = nameAdapter.fromJson(reader)
                2 -> value = valueAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__", "value", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"code":"A","value":5} yields name = null, while {"code":"A"} throws
        // missingProperty for value.
        return ReferralCodeDetails(
            code = code ?: throw missingProperty("code", "code", reader),
            name = name,
            value = value ?: throw missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralCodeDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReferralCodeDetails").append(')')
    }
}
