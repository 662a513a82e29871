/*
 * Converts NetworkOfferPelmedorConnectionStatus to and from a JSON object using Moshi's streaming
 * reader and writer. fromJson reads each key once and matches it by index against the options
 * table. It decodes matched values through the single shared string adapter into local nullable
 * slots and skips any other key. After endObject it checks that all four slots were filled, then
 * builds the instance. toJson writes the four keys back in a fixed order.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

internal class NetworkOfferPelmedorConnectionStatusJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferPelmedorConnectionStatus>() {
    /**
     * The index order here is what the when branches below rely on: selectName returns 0 for
     * providerId through 3 for userId, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("providerId", "providerState", "type","userId")
    /**
     * One String adapter serves all four fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "providerId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkOfferPelmedorConnectionStatus? {
        reader.beginObject()
        var providerId: String? = null
        var providerState: String? = null
        var type: String? = null
        var userId: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites its slot, so the last occurrence wins. A key present with
            // a JSON null value throws unexpectedNull here.
            when (reader.selectName(options)) {
                0 -> providerId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("providerId", "providerId", reader)
                1 -> providerState = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("providerState", "providerState", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                3 -> userId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("userId", "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only here, after the whole object is read. For example,
        // {"providerId":"a","type":"b","userId":"c"} throws missingProperty for providerState.
        return NetworkOfferPelmedorConnectionStatus(
            providerId = providerId ?: throw missingProperty("providerId", "providerId", reader),
            providerState = providerState ?: throw missingProperty("providerState", "providerState", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            userId = userId ?: throw missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOfferPelmedorConnectionStatus?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providerId")
        stringAdapter.toJson(writer, value.providerId)
        writer.name("providerState")
        stringAdapter.toJson(writer, value.providerState)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * A capacity of 58 is the exact result length: 21 prefix characters, 36 for the class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("NetworkOfferPelmedorConnectionStatus").append(')')
    }
}
