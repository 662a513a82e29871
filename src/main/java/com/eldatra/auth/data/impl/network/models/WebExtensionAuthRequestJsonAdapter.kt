/*
 * Converts WebExtensionAuthRequest to and from a one-key JSON object, mapping the Kotlin property
 * token to the JSON key otc in both directions. Other keys are skipped on read, and the object is
 * built only once the closing brace is consumed.
 */
package com.eldatra.auth.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WebExtensionAuthRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebExtensionAuthRequest>() {
    /**
     * Only the JSON name otc is matched, so a key named token is treated as unknown and skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("otc")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): WebExtensionAuthRequest {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error is given both the property name token and the JSON key otc.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "otc", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebExtensionAuthRequest(
            token = token ?: throw Util.missingProperty("token", "otc", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WebExtensionAuthRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The property is written under otc, matching what fromJson reads, so output read back
        // yields an equal object.
        writer.name("otc")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(WebExtensionAuthRequest)") }
}
