/*
 * Maps PhoneNumberTokenRequest to and from a three-key JSON object. phoneNumber and
 * oneTimeSecurityCode are required and share one String adapter, while kountSessionId uses a
 * nullable adapter and may be null or absent. fromJson fills locals while walking the keys, then
 * enforces the required fields after endObject; toJson writes the keys in declaration order.
 */
package com.eldatra.auth.data.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PhoneNumberTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneNumberTokenRequest>() {
    /**
     * Index order here must match the when branches: 0 phoneNumber, 1 oneTimeSecurityCode, 2
     * kountSessionId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "phoneNumber",
            "oneTimeSecurityCode",
            "kountSessionId",
        )

    /**
     * Reused for the one-time code as well as the phone number.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phoneNumber",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "kountSessionId",
        )

    override fun fromJson(reader: JsonReader): PhoneNumberTokenRequest {
        var phoneNumber: String? = null
        var oneTimeSecurityCode: String? = null
        var kountSessionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phoneNumber =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader,
                        )

                // A JSON null code fails here, before any missing-key check.
                1 -> oneTimeSecurityCode =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "oneTimeSecurityCode",
                            "oneTimeSecurityCode",
                            reader,
                        )

                // No null check, so a JSON null or a missing key both yield a null session id.
                2 -> kountSessionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so skipName then skipValue keep
                    // the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"phoneNumber":"x"} gets through the loop but fails here because
        // oneTimeSecurityCode is still null.
        return PhoneNumberTokenRequest(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            oneTimeSecurityCode =
                oneTimeSecurityCode
                    ?: throw Util.missingProperty(
                        "oneTimeSecurityCode",
                        "oneTimeSecurityCode",
                        reader,
                    ),
            kountSessionId = kountSessionId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PhoneNumberTokenRequest?,
    ) {
        // Null writes are rejected; nullSafe is needed for nullable values.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("oneTimeSecurityCode")
        stringAdapter.toJson(writer, value.oneTimeSecurityCode)
        writer.name("kountSessionId")
        nullableStringAdapter.toJson(writer, value.kountSessionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhoneNumberTokenRequest)"
}
