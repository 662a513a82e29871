/*
 * Converts NetworkOfferReaction, a string-keyed map of reaction entries plus a list of users, to
 * and from JSON. Element decoding goes to parameterized Map and List adapters obtained from the
 * Moshi instance. Those adapters in turn resolve the adapters for NetworkOfferReactionData and
 * NetworkOfferReactionUser. fromJson requires both keys, rejects a JSON null for either, and
 * ignores other keys. toJson writes reactions first, then users.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

internal class NetworkOfferReactionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferReaction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reactions", "users")
    /**
     * Types.newParameterizedType builds the Map<String, NetworkOfferReactionData> type so Moshi
     * can supply a map adapter. JSON object keys become map keys; for example,
     * {"a":{"count":1,"activeForUser":true}} yields one entry under "a".
     */
    private val reactionsAdapter: JsonAdapter<Map<String, NetworkOfferReactionData>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, NetworkOfferReactionData::class.java), emptySet(), "reactions")
    private val usersAdapter: JsonAdapter<List<NetworkOfferReactionUser>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOfferReactionUser::class.java), emptySet(), "users")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkOfferReaction? {
        reader.beginObject()
        var reactions: Map<String, NetworkOfferReactionData>? = null
        var users: List<NetworkOfferReactionUser>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty object or empty array is accepted and gives an empty map or list. Only
                // a null value or a missing key fails.
                0 -> reactions = reactionsAdapter.fromJson(reader) ?: throw unexpectedNull("reactions", "reactions", reader)
                1 -> users = usersAdapter.fromJson(reader) ?: throw unexpectedNull("users", "users", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkOfferReaction(
            reactions = reactions ?: throw missingProperty("reactions", "reactions", reader),
            users = users ?: throw missingProperty("users", "users", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOfferReaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value.reactions)
        writer.name("users")
        usersAdapter.toJson(writer, value.users)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 prefix characters, 20 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkOfferReaction").append(')')
    }
}
