/*
 * Reads and writes SocialReactionRequest as JSON through Moshi in the same pattern: adapters
 * resolved once in the constructor, then a key-index loop that fills nullable locals, then a
 * constructor call that requires all four fields. The property isActive uses the JSON key active
 * in both directions. Unknown keys are skipped, and a null for any known key throws at once.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lanlevan.lanlevan.models.social.SocialReactionType

class SocialReactionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SocialReactionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "userId", "active", "contentOwnerId")

    private val typeAdapter = moshi.adapter<SocialReactionType>(SocialReactionType::class.java, emptySet(), "type")
    /**
     * Shared by userId and contentOwnerId, since both are plain strings.
     */
    private val userIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")
    /**
     * The string names the Kotlin property isActive, while the wire key is active.
     */
    private val isActiveAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isActive")

    override fun fromJson(reader: JsonReader): SocialReactionRequest {
        var type: SocialReactionType? = null
        var userId: String? = null
        var isActive: Boolean? = null
        var contentOwnerId: String? = null
        reader.beginObject()
        // A repeated key is accepted: each branch overwrites its local, so the last value read
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                // Error messages cite both names, e.g. {"active":null} reports property isActive
                // with JSON name active.
                2 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "active", reader)
                3 -> contentOwnerId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentOwnerId",
                    "contentOwnerId", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required, so an object lacking any one, e.g. without contentOwnerId,
        // throws here instead of building a partial request.
        return SocialReactionRequest(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader),
            contentOwnerId = contentOwnerId ?: throw Util.missingProperty("contentOwnerId", "contentOwnerId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialReactionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("userId")
        userIdAdapter.toJson(writer, value.userId)
        // Written under active to match what fromJson reads, so isActive survives a round trip.
        writer.name("active")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.name("contentOwnerId")
        userIdAdapter.toJson(writer, value.contentOwnerId)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(SocialReactionRequest)"
}
