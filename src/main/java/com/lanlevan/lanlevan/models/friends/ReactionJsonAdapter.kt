/*
 * Converts Reaction objects to and from JSON objects with the keys icon, count,
 * ownerReactionActive and type, handing each value to an adapter obtained from the supplied Moshi
 * instance. fromJson collects values into nullable locals while scanning the keys in any order,
 * and builds the Reaction only after endObject, so required fields are checked once every key has
 * been seen. toJson writes all four keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reaction>() {

    /**
     * The index order here is what the when in fromJson matches on: 0 is icon, 1 is count, 2 is
     * ownerReactionActive and 3 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "count", "ownerReactionActive", "type")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isOwnerReactionActive")

    private val typeAdapter: JsonAdapter<SocialReactionType> = moshi.adapter(SocialReactionType::class.java,
            emptySet(), "type")

    override fun fromJson(reader: JsonReader): Reaction {
        var icon: String? = null
        var count: Int? = null
        var isOwnerReactionActive: Boolean? = null
        var type: SocialReactionType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = stringAdapter.fromJson(reader)
                // An explicit JSON null for count, ownerReactionActive or type fails at once,
                // whereas icon accepts null.
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                2 -> isOwnerReactionActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isOwnerReactionActive", "ownerReactionActive", reader)
                3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are reported here, after the whole object is consumed; a
        // missing icon simply stays null.
        return Reaction(
            icon = icon,
            count = count ?: throw Util.missingProperty("count", "count", reader),
            isOwnerReactionActive = isOwnerReactionActive ?: throw Util.missingProperty("isOwnerReactionActive",
                    "ownerReactionActive", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Reaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        // The JSON key drops the "is" prefix of the Kotlin property, matching the
        // ownerReactionActive name read in fromJson.
        writer.name("ownerReactionActive")
        booleanAdapter.toJson(writer, value_.isOwnerReactionActive)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 equals the length of the result, GeneratedJsonAdapter(Reaction).
        return StringBuilder(30)
                .append("GeneratedJsonAdapter(").append("Reaction").append(')')
                .toString()
    }
}
