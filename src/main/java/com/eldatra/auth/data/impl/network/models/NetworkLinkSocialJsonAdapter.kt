/*
 * Converts NetworkLinkSocial to and from a JSON object with keys message and user. Each value is
 * handed to a delegate adapter, and both delegates are obtained from the Moshi instance once, at
 * construction. Reading collects fields in any order, skips unknown keys and builds the object
 * only after the closing brace. Writing emits both keys in a fixed order.
 */
package com.eldatra.auth.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkLinkSocialJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkLinkSocial>() {
    /**
     * Index order here fixes the selectName results: 0 is message, 1 is user, and -1 is any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "user")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val userAdapter: JsonAdapter<NetworkLinkedUser> =
        moshi.adapter(NetworkLinkedUser::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): NetworkLinkSocial {
        var message: String? = null
        var user: NetworkLinkedUser? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for message throws here, which is distinct from an absent key;
                    // an absent key throws only after the loop.
                    message =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }

                1 -> {
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, since each case simply overwrites its
        // variable.
        return NetworkLinkSocial(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkLinkSocial?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(NetworkLinkSocial)") }
}
