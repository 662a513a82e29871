/*
 * Reads and writes PhoneNumberSecurityCodeRequest as a JSON object with a single required
 * phoneNumber string. fromJson collects the value while scanning keys, ignores unknown ones, and
 * checks presence only after the closing brace; toJson mirrors it with one key.
 */
package com.eldatra.auth.data.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PhoneNumberSecurityCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneNumberSecurityCodeRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "phoneNumber",
        )

    private val phoneNumberAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phoneNumber",
        )

    override fun fromJson(reader: JsonReader): PhoneNumberSecurityCodeRequest {
        // If phoneNumber appears twice, the later value replaces the earlier one.
        var phoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws immediately; a missing key is caught after the loop
                // instead.
                0 -> phoneNumber =
                    phoneNumberAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader,
                        )

                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PhoneNumberSecurityCodeRequest(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PhoneNumberSecurityCodeRequest?,
    ) {
        // Null values are rejected here; wrap with nullSafe to allow them.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("phoneNumber")
        phoneNumberAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhoneNumberSecurityCodeRequest)"
}
