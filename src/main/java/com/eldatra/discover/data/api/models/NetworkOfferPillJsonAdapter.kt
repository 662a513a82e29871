/*
 * Maps NetworkOfferPill to and from a JSON object whose three keys, isDefault, type and position,
 * are all required. fromJson matches keys through a name table whose index order drives the when
 * branches. It buffers values in nullable locals, ignores unknown keys and builds the pill only
 * once the object ends. toJson writes the same three keys in table order.
 */
package com.eldatra.discover.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkOfferPillJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferPill>() {
    /**
     * Indices 0, 1 and 2 here must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isDefault", "type", "position")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefault")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "position")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): NetworkOfferPill {
        reader.beginObject()

        var isDefault: Boolean? = null
        var type: String? = null
        var position: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // false is a legitimate value; the elvis fires only for a literal JSON null.
                0 -> isDefault = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isDefault", "isDefault", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                2 -> position = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("position", "position", reader)
                -1 -> {
                    // The unknown name and its value, however deeply nested, are both consumed so
                    // that the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys surface here: {"type":"x","position":1} throws a missing-property error for
        // isDefault.
        return NetworkOfferPill(isDefault = isDefault
            ?: throw missingProperty("isDefault", "isDefault", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            position = position ?: throw missingProperty("position", "position", reader))
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value_: NetworkOfferPill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOfferPill)"
}
