/*
 * Converts SecondaryHeaderContent to and from a JSON object with eight keys, each named like its
 * property. Four adapters serve the eight fields: the Int adapter covers pointsEarned and
 * totalItems, the String adapter covers imageUrl, text, backgroundColor and borderColor, and the
 * list and style fields each have their own. fromJson collects values by key index into locals
 * before building the object, and toJson writes all eight keys in options order.
 */
package com.eldatra.social.data.api.models.secondary

import cards.CardSize
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondaryHeaderContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecondaryHeaderContent>() {
    /**
     * Positions 0 through 7 here must match the branches in fromJson. Reordering this list without
     * changing the branches would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pointsEarned", "imageUrl", "text", "imageUrls",
        "totalItems", "backgroundColor", "borderColor", "style"
    )
    private val pointsEarnedAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "pointsEarned"
    )
    /**
     * This one adapter is reused for every nullable String field: imageUrl, text, backgroundColor
     * and borderColor.
     */
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "imageUrl"
    )
    private val imageUrlsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "imageUrls"
    )
    private val styleAdapter: JsonAdapter<CardSize?> = moshi.adapter(
        CardSize::class.java, emptySet(), "style"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SecondaryHeaderContent").append(')')
    }

    override fun fromJson(reader: JsonReader): SecondaryHeaderContent {
        var pointsEarned: Int? = null
        var imageUrl: String? = null
        var text: String? = null
        var imageUrls: List<String>? = null
        var totalItems: Int? = null
        var backgroundColor: String? = null
        var borderColor: String? = null
        var style: CardSize? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means an unknown key that has not been read yet, so skipName and then
            // skipValue discard it. For example, {"totalItems":3,"foo":[1]} gives totalItems 3,
            // ignores foo and leaves the other seven fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pointsEarned = pointsEarnedAdapter.fromJson(reader)
                1 -> imageUrl = imageUrlAdapter.fromJson(reader)
                2 -> text = imageUrlAdapter.fromJson(reader)
                3 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                // totalItems shares the Int adapter with pointsEarned because both are nullable
                // Ints.
                4 -> totalItems = pointsEarnedAdapter.fromJson(reader)
                5 -> backgroundColor = imageUrlAdapter.fromJson(reader)
                6 -> borderColor = imageUrlAdapter.fromJson(reader)
                7 -> style = styleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Fields that never appear in the input stay null, which the all-nullable constructor
        // accepts, and a duplicate key keeps the last value read.
        return SecondaryHeaderContent(
            pointsEarned = pointsEarned,
            imageUrl = imageUrl,
            text = text,
            imageUrls = imageUrls,
            totalItems = totalItems,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            style = style,
        )
    }

    override fun toJson(writer: JsonWriter, value: SecondaryHeaderContent?) {
        // A null value throws here, so wrap the adapter with nullSafe() to write null as JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pointsEarned")
        pointsEarnedAdapter.toJson(writer, value.pointsEarned)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("text")
        imageUrlAdapter.toJson(writer, value.text)
        writer.name("imageUrls")
        imageUrlsAdapter.toJson(writer, value.imageUrls)
        writer.name("totalItems")
        pointsEarnedAdapter.toJson(writer, value.totalItems)
        writer.name("backgroundColor")
        imageUrlAdapter.toJson(writer, value.backgroundColor)
        writer.name("borderColor")
        imageUrlAdapter.toJson(writer, value.borderColor)
        writer.name("style")
        styleAdapter.toJson(writer, value.style)
        writer.endObject()
    }
}
