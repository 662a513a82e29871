/*
 * Reads and writes NetworkOfferReactionUser with a required userId and an optional avatarURL. It
 * keeps a separate string adapter for each field. A missing or null avatarURL gives null, while
 * userId must be present and non-null. toJson always writes both keys, userId first.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

internal class NetworkOfferReactionUserJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferReactionUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "avatarURL")
    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * This adapter has the same type as userIdAdapter but is kept separately for the nullable
     * field.
     */
    private val avatarURLAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatarURL")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkOfferReactionUser? {
        reader.beginObject()
        var userId: String? = null
        var avatarURL: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId", reader)
                // There is no null check here: a JSON null value or a missing key both leave
                // avatarURL null. A later duplicate key overwrites it.
                1 -> avatarURL = avatarURLAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only userId is checked for absence. For example, {"userId":"u1"} builds a user whose
        // avatarURL is null.
        return NetworkOfferReactionUser(
            userId = userId ?: throw missingProperty("userId", "userId", reader),
            avatarURL = avatarURL
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOfferReactionUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("avatarURL")
        avatarURLAdapter.toJson(writer, value.avatarURL)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 prefix characters, 24 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NetworkOfferReactionUser").append(')')
    }
}
