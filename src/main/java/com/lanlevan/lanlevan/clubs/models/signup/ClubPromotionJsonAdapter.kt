/*
 * Converts ClubPromotion to and from a JSON object with the keys "code" and "newUser". Reading
 * matches each name against a fixed options table and hands the value to a string or boolean
 * adapter taken from the supplied Moshi. Unknown keys are skipped, and the object is built only
 * after the closing brace, so the input's key order does not matter. Both keys are required, and
 * neither may be JSON null.
 */
package com.lanlevan.lanlevan.clubs.models.signup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ClubPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<ClubPromotion>() {
    /**
     * selectName returns the position in this list, so branches 0 and 1 in fromJson depend on this
     * order; unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "newUser")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "newUser")

    /**
     * If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ClubPromotion {
        var code: String? = null
        var newUser: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> newUser = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("newUser", "newUser", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here; a key present as JSON null has
        // already thrown unexpectedNull inside the loop.
        return ClubPromotion(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                newUser = newUser ?: throw Util.missingProperty("newUser", "newUser", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("newUser")
        booleanAdapter.toJson(writer, value_.newUser)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ClubPromotion").append(')')
    }
}
