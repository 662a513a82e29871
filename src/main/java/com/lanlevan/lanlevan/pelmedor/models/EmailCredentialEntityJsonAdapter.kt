/*
 * Converts EmailCredentialEntity to and from a JSON object with four string fields using Moshi.
 * Reading matches each name against a fixed options table and decodes each value through one
 * shared String adapter. It builds the entity only after the whole object has been read. Writing
 * emits the four fields in a fixed order, and neither direction accepts nulls.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EmailCredentialEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailCredentialEntity>() {
    /**
     * The indices 0 to 3 follow this order, and fromJson's when branches match on them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "emailProviderId", "emailAddress", "password")

    /**
     * This one String adapter is looked up once and serves all four fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId",
        )

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("EmailCredentialEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): EmailCredentialEntity {
        // Each field starts null, so a value that is still null after the loop means its key never
        // appeared.
        var userId: String? = null
        var emailProviderId: String? = null
        var emailAddress: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns an index into options, or -1 for a name not listed. For example,
            // "password" gives 3.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once. A missing key is caught only after
                // the loop.
                0 ->
                    userId =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "userId",
                            "userId",
                            reader,
                        )

                1 ->
                    emailProviderId =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "emailProviderId",
                            "emailProviderId",
                            reader,
                        )

                2 ->
                    emailAddress =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "emailAddress",
                            "emailAddress",
                            reader,
                        )

                3 ->
                    password =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("password", "password", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value leaves the reader at the next name, so extra keys are
                    // ignored instead of failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys are accepted, and the last value read wins. A missing key throws
        // missingProperty in argument order. For example, {"userId":"a"} fails on emailProviderId.
        return EmailCredentialEntity(
            userId = userId ?: throw missingProperty("userId", "userId", reader),
            emailProviderId =
                emailProviderId
                    ?: throw missingProperty("emailProviderId", "emailProviderId", reader),
            emailAddress = emailAddress ?: throw missingProperty("emailAddress", "emailAddress", reader),
            password = password ?: throw missingProperty("password", "password", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EmailCredentialEntity?,
    ) {
        // A null entity throws instead of writing JSON null. Nullable values need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("emailProviderId")
        stringAdapter.toJson(writer, value.emailProviderId)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
