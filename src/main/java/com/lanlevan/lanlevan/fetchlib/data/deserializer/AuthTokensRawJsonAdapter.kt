/*
 * Converts AuthTokensRaw to and from a JSON object by handing each field to an adapter taken from
 * the given Moshi. fromJson matches each name against a fixed option list and collects the values
 * into nullable locals. It builds the data class only after the whole object has been read, so a
 * missing required field fails after the object is consumed rather than partway through it. toJson
 * writes all five names in a fixed order, including the optional fields when they are null.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

/** [JsonAdapter] for the [AuthTokensRaw] auto-generated using Moshi Codegen. */
class AuthTokensRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthTokensRaw>() {
    /**
     * The name indices here must match the when branches in fromJson, so reordering this list
     * changes which field each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdUserIndicator", "token", "type", "userId", "expireDate")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "createdUserIndicator")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")
    private val expireDateAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "expireDate")

    override fun fromJson(reader: JsonReader): AuthTokensRaw {
        reader.beginObject()
        var createdUserIndicator: Boolean? = null
        var token: String? = null
        // Required fields start as null so an absent key can be told apart from a read value: a
        // JSON null is rejected while reading, and an absent key is rejected when the object is
        // built.
        var type: Int? = null
        var userId: String? = null
        var expireDate: DateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdUserIndicator = nullableBooleanAdapter.fromJson(reader)
                1 -> token =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                2 -> type =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> userId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
                4 -> expireDate = expireDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next name, so
                    // unknown keys are ignored instead of causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthTokensRaw(
            createdUserIndicator = createdUserIndicator,
            token =
                token ?: throw Util.missingProperty("token", "token", reader),
            type =
                type ?: throw Util.missingProperty("type", "type", reader),
            userId =
                userId ?: throw Util.missingProperty("userId", "userId", reader),
            expireDate = expireDate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AuthTokensRaw?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdUserIndicator")
        // Optional fields are always given a name, and whether a JSON null is actually emitted for
        // them depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value.createdUserIndicator)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("expireDate")
        expireDateAdapter.toJson(writer, value.expireDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthTokensRaw)"
}
