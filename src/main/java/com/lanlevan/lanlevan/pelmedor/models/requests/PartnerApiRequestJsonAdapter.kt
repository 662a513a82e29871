/*
 * Converts PartnerApiRequest to and from a JSON object whose three string properties are all
 * required. fromJson reads the names in any order and skips unknown ones. It fails with
 * unexpectedNull on an explicit JSON null, or with missingProperty once the object closes if a
 * name never appeared. No property has a default, so the constructor is called directly, with no
 * mask. toJson writes the three names in declaration order.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PartnerApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerApiRequest>() {

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "PartnerApiRequest" + ")"

    private val options: JsonReader.Options = JsonReader.Options.of("providerId", "providerUserId",
        "providerToken")

    /**
     * One adapter serves all three properties because they share the String type. It returns null
     * for a JSON null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "providerId")

    override fun fromJson(reader: JsonReader): PartnerApiRequest {
        var providerId: String? = null
        var providerUserId: String? = null
        var providerToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options, and a repeated name overwrites the earlier
            // value, so the last one wins.
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> providerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("providerId",
                "providerId", reader)
            1 -> providerUserId = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("providerUserId", "providerUserId", reader)
            2 -> providerToken = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("providerToken", "providerToken", reader)
            }
        }
        // endObject runs before the missing checks, so the whole object is consumed even when a
        // property turns out to be missing.
        reader.endObject()
        return PartnerApiRequest(
            providerId = providerId ?: throw missingProperty("providerId", "providerId", reader),
            providerUserId = providerUserId ?: throw missingProperty("providerUserId",
                "providerUserId", reader),
            providerToken = providerToken ?: throw missingProperty("providerToken",
                "providerToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PartnerApiRequest?) {
        // A null request is refused; wrap the adapter in nullSafe() to write null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providerId")
        stringAdapter.toJson(writer, value.providerId)
        writer.name("providerUserId")
        stringAdapter.toJson(writer, value.providerUserId)
        writer.name("providerToken")
        stringAdapter.toJson(writer, value.providerToken)
        writer.endObject()
    }
}
