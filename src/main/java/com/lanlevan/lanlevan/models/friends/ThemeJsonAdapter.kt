/*
 * Converts a Theme to and from a JSON object with three required keys. fromJson collects each
 * value into a local and builds the Theme once the object is closed, failing on an explicit null
 * or a missing key, while toJson writes the keys in a fixed order. One string adapter serves both
 * string fields.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThemeJsonAdapter(moshi: Moshi) : JsonAdapter<Theme>() {
    /**
     * Indices 0, 1 and 2 here are the branch values in fromJson's when, so reordering the names
     * must also reorder the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primaryColor",
            "rarity", "bannerImage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "primaryColor")

    private val rarityAdapter: JsonAdapter<ActivityFeedRarity> =
            moshi.adapter(ActivityFeedRarity::class.java, emptySet(), "rarity")

    /**
     * Capacity 27 is the exact result length: 21 for the prefix, 5 for Theme and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Theme").append(')')
    }

    override fun fromJson(reader: JsonReader): Theme {
        reader.beginObject()
        var primaryColor: String? = null
        var rarity: ActivityFeedRarity? = null
        var bannerImage: String? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> primaryColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryColor", "primaryColor", reader)
                1 -> rarity = rarityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rarity", "rarity", reader)
                2 -> bannerImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerImage", "bannerImage", reader)
            }
        }
        reader.endObject()
        // A missing key can only be detected after the loop has ended.
        return Theme(
                primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor",
                        reader),
                rarity = rarity ?: throw Util.missingProperty("rarity", "rarity", reader),
                bannerImage = bannerImage ?: throw Util.missingProperty("bannerImage", "bannerImage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Theme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryColor")
        stringAdapter.toJson(writer, value.primaryColor)
        writer.name("rarity")
        rarityAdapter.toJson(writer, value.rarity)
        writer.name("bannerImage")
        stringAdapter.toJson(writer, value.bannerImage)
        writer.endObject()
    }
}
