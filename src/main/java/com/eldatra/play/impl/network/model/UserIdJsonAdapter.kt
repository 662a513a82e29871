/*
 * Converts UserId to and from a JSON object holding a single userId string member, rather than a
 * bare string. fromJson reads members until the object ends, keeps only userId, and builds UserId
 * after endObject. toJson writes the same one-member object. The String adapter is fetched from
 * Moshi once, at construction.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] to stencil out the [UserId.userId] value [String] belonging to the [UserId] type.
 *
 * @see toString
 * @see fromJson
 * @see JsonAdapter
 * @see UserId
 */
internal class UserIdJsonAdapter (
    moshi: Moshi
) : JsonAdapter<UserId>() {
    /**
     * Index 0 is the only branch fromJson handles besides -1, so this is the single recognised
     * name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId")
    private val userIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId"
        )

    /**
     * 28 is the exact length: 21 for the prefix, 6 for UserId and 1 for the parenthesis.
     */
    override fun toString (): String =
        buildString(28) {
            append("GeneratedJsonAdapter(")
            append("UserId")
            append(')')
        }

    override fun fromJson (
        reader: JsonReader
    ): UserId {
        return reader.run {
            beginObject()
            var userId: String? = null

            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }

                    0 -> {
                        // An explicit null throws unexpectedNull here, while an absent userId
                        // instead reaches missingProperty below.
                        userId = userIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "userId",
                                "userId",
                                reader
                            )
                    }
                }
            }
            endObject()

            UserId(
                userId = userId
                    ?: throw Util.missingProperty(
                        "userId",
                        "userId",
                        reader
                    )
            )
        }
    }

    override fun toJson (
        writer: JsonWriter,
        value: UserId?
    ) {
        // Reading userId through the ?. operator folds both null cases into one variable, so a
        // null UserId reaches the NullPointerException below.
        val userId = value?.userId

        if (userId == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()

            // "userId"
            name("userId")
            userIdAdapter.toJson(writer, userId)

            endObject()
        }
    }
}
