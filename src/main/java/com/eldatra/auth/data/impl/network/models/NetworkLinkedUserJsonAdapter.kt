/*
 * Converts NetworkLinkedUser to and from a JSON object with four keys, passing string values to
 * two adapters fetched from Moshi at construction. The id and email keys must be present and
 * non-null, while firstName and lastName may be null or missing. Unknown keys are skipped. Writing
 * emits all four names in a fixed order.
 */
package com.eldatra.auth.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkLinkedUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkLinkedUser>() {
    /**
     * Positions map to selectName results 0 to 3, which the when below matches; -1 means an
     * unrecognised key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "firstName", "lastName", "email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This adapter is fetched with the same String type as stringAdapter, but declaring it
     * nullable lets a JSON null come back as null without the throw used for id and email.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): NetworkLinkedUser {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // Nothing is checked here, so both a JSON null and an absent key leave
                    // firstName null.
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","email":"b"} yields firstName = null and lastName = null, while
        // omitting email throws a missing-property error.
        return NetworkLinkedUser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            firstName = firstName,
            lastName = lastName,
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkLinkedUser?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(NetworkLinkedUser)") }
}
