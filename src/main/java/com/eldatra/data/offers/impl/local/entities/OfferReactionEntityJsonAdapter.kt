/*
 * Reads and writes OfferReactionEntity as a JSON object with a "reactions" map and a "users"
 * array. Both members go through Moshi adapters built once in the constructor for Map<String,
 * OfferReactionDataEntity> and List<OfferReactionUserEntity>, which in turn use the adapters for
 * those element types. fromJson gathers both members before building the entity, and toJson writes
 * them back in that order.
 */
package com.eldatra.data.offers.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfferReactionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferReactionEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reactions", "users")

    /**
     * Types.newParameterizedType keeps the key and value types, so each map value is decoded with
     * the OfferReactionDataEntity adapter.
     */
    private val reactionsAdapter: JsonAdapter<Map<String, OfferReactionDataEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                OfferReactionDataEntity::class.java,
            ),
            emptySet(),
            "reactions",
        )

    private val usersAdapter: JsonAdapter<List<OfferReactionUserEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OfferReactionUserEntity::class.java,
            ),
            emptySet(),
            "users",
        )

    /**
     * An empty map or an empty array is accepted, and only a JSON null or an absent member throws.
     * So {"reactions":{},"users":[]} yields an entity with no reactions and no users.
     */
    override fun fromJson(reader: JsonReader): OfferReactionEntity {
        var reactions: Map<String, OfferReactionDataEntity>? = null
        var users: List<OfferReactionUserEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reactions = reactionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "reactions",
                        "reactions",
                        reader,
                    )

                1 -> users = usersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "users",
                        "users",
                        reader,
                    )

                -1 -> {
                    // selectName does not consume an unknown name, hence skipName before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OfferReactionEntity(
            reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader),
            users = users ?: throw Util.missingProperty("users", "users", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferReactionEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value_.reactions)

        writer.name("users")
        usersAdapter.toJson(writer, value_.users)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OfferReactionEntity)"
    }
}
