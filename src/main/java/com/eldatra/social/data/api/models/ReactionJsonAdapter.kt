/*
 * Reads and writes Reaction as a JSON object keyed by icon, count, ownerReactionActive and type.
 * Delegate adapters are fetched from Moshi once, at construction, and both directions reuse them.
 * fromJson gathers values into nullable locals while it scans the keys. It then requires count,
 * ownerReactionActive and type to be present and non-null, so only icon is optional, and it
 * returns a non-null Reaction. toJson emits the four keys in the same order as the options list.
 */
package com.eldatra.social.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rx.ReactionType

/**
 * JsonAdapter for [Reaction].
 */
class ReactionJsonAdapter(moshi: Moshi) : JsonAdapter<Reaction>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "icon",
        "count",
        "ownerReactionActive",
        "type"
    )

    val iconAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "icon"
    )

    val countAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "count"
    )

    /**
     * The JSON key is ownerReactionActive, but the name passed here and used as the property name
     * in errors is the Kotlin property isOwnerReactionActive.
     */
    val ownerReactionActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isOwnerReactionActive"
    )

    val typeAdapter: JsonAdapter<ReactionType> = moshi.adapter(
        ReactionType::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): Reaction {
        var icon: String? = null

        var count: Int? = null

        var ownerReactionActive: Boolean? = null

        var type: ReactionType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the options order: 0 icon, 1 count, 2 ownerReactionActive, 3
            // type. A later duplicate key replaces the earlier value.
            when (reader.selectName(options)) {
                0 -> icon = iconAdapter.fromJson(reader)
                1 -> count = countAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)

                2 -> ownerReactionActive = ownerReactionActiveAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isOwnerReactionActive", "ownerReactionActive",
                        reader
                    )

                3 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                -1 -> {
                    // Skipping the name and then the value leaves the reader at the next key, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are evaluated in order. For {"icon":null,"count":2}, icon becomes null and
        // count becomes 2, then the missing ownerReactionActive throws before type is checked,
        // rather than defaulting to false.
        return Reaction(
            icon = icon,
            count = count ?: throw Util.missingProperty("count", "count", reader),
            isOwnerReactionActive = ownerReactionActive
                ?: throw Util.missingProperty(
                    "isOwnerReactionActive", "ownerReactionActive",
                    reader
                ),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value_`: Reaction?
    ) {
        // Null is rejected before any token is written.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, `value_`.icon)
        writer.name("count")
        countAdapter.toJson(writer, `value_`.count)
        writer.name("ownerReactionActive")
        ownerReactionActiveAdapter.toJson(writer, `value_`.isOwnerReactionActive)
        writer.name("type")
        typeAdapter.toJson(writer, `value_`.type)
        writer.endObject()
    }

    /**
     * Capacity 30 matches the result: 21 characters for the prefix, 8 for Reaction and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Reaction")
            append(')')
        }

}
