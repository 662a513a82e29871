/*
 * Reads and writes OfferReactionUserEntity as a JSON object with "userId" and "avatarURL" members,
 * both strings. userId is required and non-null, while avatarURL may be absent or null. fromJson
 * scans the members into locals, and toJson writes both names in order.
 */
package com.eldatra.data.offers.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferReactionUserEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferReactionUserEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "avatarURL")

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * Typed String? so that a JSON null passes through as null instead of throwing as it would for
     * userId.
     */
    private val avatarURLAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatarURL")

    override fun fromJson(reader: JsonReader): OfferReactionUserEntity {
        var userId: String? = null
        var avatarURL: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader,
                    )

                // No null check here, unlike userId, so {"userId":"a","avatarURL":null} and
                // {"userId":"a"} both give avatarURL null.
                1 -> avatarURL = avatarURLAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // selectName leaves an unknown name unconsumed, so skipName runs before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OfferReactionUserEntity(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            avatarURL = avatarURL,
        )
    }

    /**
     * Throws on a null entity, so wrap the adapter in nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: OfferReactionUserEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)

        writer.name("avatarURL")
        avatarURLAdapter.toJson(writer, value_.avatarURL)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OfferReactionUserEntity)"
    }
}
