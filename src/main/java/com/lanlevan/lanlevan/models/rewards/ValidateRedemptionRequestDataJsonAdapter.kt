/*
 * Converts ValidateRedemptionRequestData to and from a JSON object with three string properties:
 * validationCode, userId and kountSessionId. fromJson maps each property name to an index through
 * options and reads every value with the shared stringAdapter. toJson writes the same three names
 * in the same order. When reading, all three values must be present and non-null.
 */
package com.lanlevan.lanlevan.models.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateRedemptionRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateRedemptionRequestData>() {
    /**
     * The index order here must match the when branches in fromJson (0 validationCode, 1 userId, 2
     * kountSessionId), so the names and the branches must be reordered together.
     */
    val options: JsonReader.Options = JsonReader.Options.of("validationCode", "userId",
            "kountSessionId")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "validationCode")

    override fun fromJson(reader: JsonReader): ValidateRedemptionRequestData {
        reader.beginObject()
        // The locals start as null, so a null after the loop means the property never appeared,
        // and the constructor call then throws a missing-property error.
        var validationCode: String? = null
        var userId: String? = null
        var kountSessionId: String? = null
        // Properties may arrive in any order, and a repeated name overwrites the earlier value, so
        // {"userId":"a","userId":"b"} yields userId "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> validationCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationCode",
                            "validationCode", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                2 -> kountSessionId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kountSessionId",
                            "kountSessionId", reader)
            }
        }
        reader.endObject()
        return ValidateRedemptionRequestData(
                validationCode ?: throw Util.missingProperty("validationCode", "validationCode",
                        reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                kountSessionId ?: throw Util.missingProperty("kountSessionId", "kountSessionId",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateRedemptionRequestData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validationCode")
        stringAdapter.toJson(writer, value.validationCode)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("kountSessionId")
        stringAdapter.toJson(writer, value.kountSessionId)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("ValidateRedemptionRequestData")
        append(')')
    }
}
