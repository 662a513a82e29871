/*
 * Reads and writes NetworkOfferReactionData as a JSON object with an integer count and a boolean
 * activeForUser. fromJson fills two nullable locals while scanning keys and skips unknown ones. It
 * builds the instance after endObject only if both keys were seen. toJson always writes both keys,
 * count first.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

internal class NetworkOfferReactionDataJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferReactionData>() {
    /**
     * selectName yields 0 for count, 1 for activeForUser and -1 for anything else, matching the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count","activeForUser")
    /**
     * Adapters are requested for the primitive int and boolean types, matching the non-nullable
     * constructor parameters.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "activeForUser")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkOfferReactionData? {
        reader.beginObject()
        var count: Int? = null
        var activeForUser: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key replaces an earlier value. A JSON null for either key
                // throws instead of falling back to a default.
                0 -> count = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("count", "count", reader)
                1 -> activeForUser = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("activeForUser", "activeForUser", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here rather than defaulting. For example, {"count":2} throws
        // missingProperty for activeForUser instead of using false.
        return NetworkOfferReactionData(
            count = count ?: throw missingProperty("count", "count", reader),
            activeForUser = activeForUser ?: throw missingProperty("activeForUser", "activeForUser", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOfferReactionData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("activeForUser")
        booleanAdapter.toJson(writer, value.activeForUser)
        writer.endObject()
    }

    /**
     * 46 is the exact output length: 21 prefix characters, 24 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NetworkOfferReactionData").append(')')
    }
}
