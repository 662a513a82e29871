/*
 * Reads and writes SocialReactionRequest as a JSON object with the keys type, userId, active and
 * contentOwnerId. fromJson stores each known key in a nullable local, skips unknown keys, and then
 * requires all four. A missing or null value throws an error that gives both the Kotlin name and
 * the JSON name. toJson writes the keys in that fixed order, using "active" for isActive.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialReactionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SocialReactionRequest>() {
    /**
     * Each name's position is the index returned by selectName: type 0, userId 1, active 2,
     * contentOwnerId 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "userId", "active",
        "contentOwnerId")

    /**
     * How a JSON type string becomes LIKE or UNKNOWN depends on the adapter that this Moshi
     * instance provides for SocialReactionType.
     */
    private val typeAdapter: JsonAdapter<SocialReactionType> =
        moshi.adapter<SocialReactionType>(SocialReactionType::class.java, emptySet(), "type")

    /**
     * This one String adapter is used for both userId and contentOwnerId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "userId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "isActive")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SocialReactionRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialReactionRequest {
        var type: SocialReactionType? = null
        var userId: String? = null
        // The local is a nullable Boolean, so a value of false can be told apart from a key that
        // was never seen.
        var isActive: Boolean? = null
        var contentOwnerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> isActive = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isActive", "active", reader)
                3 -> contentOwnerId = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentOwnerId", "contentOwnerId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so when several keys are missing only the first is
        // reported. For example, type is reported before userId.
        return SocialReactionRequest(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader),
                contentOwnerId = contentOwnerId ?:
                        throw Util.missingProperty("contentOwnerId", "contentOwnerId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialReactionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("userId")
        this.stringAdapter.toJson(writer, value_.userId)
        writer.name("active")
        this.booleanAdapter.toJson(writer, value_.isActive)
        writer.name("contentOwnerId")
        this.stringAdapter.toJson(writer, value_.contentOwnerId)
        writer.endObject()
    }
}
