/*
 * Decodes and encodes NetworkPelmedorExchangeResponse as a JSON object with two required string
 * keys, providerToken and providerUserId. fromJson accepts the keys in any order, ignores
 * unrecognized ones, and fails on a null or missing field. toJson writes providerToken then
 * providerUserId and rejects a null response.
 */
package com.eldatra.galsavex.data.impl.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkPelmedorExchangeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPelmedorExchangeResponse>() {

    /**
     * selectName maps providerToken to 0 and providerUserId to 1; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("providerToken", "providerUserId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "providerToken"
    )

    /**
     * 53 is the exact length of "GeneratedJsonAdapter(NetworkPelmedorExchangeResponse)".
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("NetworkPelmedorExchangeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkPelmedorExchangeResponse {
        reader.beginObject()

        var providerToken: String? = null
        var providerUserId: String? = null

        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            val i = reader.selectName(this.options)
            if (i != -1) {
                when (i) {
                    0 -> {
                        providerToken = this.stringAdapter.fromJson(reader)
                        if (providerToken == null) {
                            // This throws while parsing is still in progress, so the reader is
                            // left inside the object.
                            throw Util.unexpectedNull(
                                "providerToken",
                                "providerToken",
                                reader
                            )
                        }
                    }

                    1 -> {
                        providerUserId = this.stringAdapter.fromJson(reader)
                        if (providerUserId == null) {
                            throw Util.unexpectedNull(
                                "providerUserId",
                                "providerUserId",
                                reader
                            )
                        }
                    }
                }
            } else {
                // Skipping the name and the value together keeps the reader aligned on the next
                // key.
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        // With the input {"providerUserId":"u"}, the loop finishes with providerToken still null
        // and this check throws.
        if (providerToken == null) {
            throw Util.missingProperty("providerToken", "providerToken", reader)
        }

        if (providerUserId == null) {
            throw Util.missingProperty("providerUserId", "providerUserId", reader)
        }

        return NetworkPelmedorExchangeResponse(providerToken, providerUserId)
    }

    override fun toJson(writer: JsonWriter, value: NetworkPelmedorExchangeResponse?) {
        // Null input has no JSON form here; wrap the adapter with nullSafe to emit null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("providerToken")

        this.stringAdapter.toJson(writer, value.providerToken)

        writer.name("providerUserId")

        this.stringAdapter.toJson(writer, value.providerUserId)

        writer.endObject()
    }
}
