/*
 * Converts SecondaryHeaderContent to and from JSON objects using Moshi adapters for each field
 * kind, created once per instance from the given Moshi. Reading matches keys against a fixed
 * options table and leaves any missing field null, while writing emits every field in one fixed
 * order. The index of each name in the options table picks the branch in fromJson, so the table
 * and the branches must stay aligned.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondaryHeaderContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecondaryHeaderContent>() {

    /**
     * Position in this list is the selector result used in fromJson: 0 is pointsEarned through 7
     * is style, and an unlisted name gives -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("pointsEarned", "imageUrl", "text", "imageUrls",
            "totalItems", "backgroundColor", "borderColor", "style")

    /**
     * Uses the boxed Integer type so a JSON null reads as a Kotlin null; pointsEarned and
     * totalItems share this adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "pointsEarned")

    /**
     * One string adapter serves all four string fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "imageUrls")

    private val contentStyleAdapter: JsonAdapter<ContentStyle?> =
            moshi.adapter(ContentStyle::class.java, emptySet(), "style")

    override fun fromJson(reader: JsonReader): SecondaryHeaderContent? {
        var pointsEarned: Int? = null
        var imageUrl: String? = null
        var text: String? = null
        var imageUrls: List<String>? = null
        var totalItems: Int? = null
        var backgroundColor: String? = null
        var borderColor: String? = null
        var style: ContentStyle? = null
        reader.beginObject()
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pointsEarned = integerAdapter.fromJson(reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                2 -> text = stringAdapter.fromJson(reader)
                3 -> imageUrls = listOfStringAdapter.fromJson(reader)
                4 -> totalItems = integerAdapter.fromJson(reader)
                5 -> backgroundColor = stringAdapter.fromJson(reader)
                6 -> borderColor = stringAdapter.fromJson(reader)
                7 -> style = contentStyleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their locals null; an empty object {} yields a content with all eight
        // fields null.
        return SecondaryHeaderContent(pointsEarned, imageUrl, text, imageUrls, totalItems,
                backgroundColor, borderColor, style)
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryHeaderContent?) {
        if (value_ == null) {
            // A null object is rejected rather than written; a nullSafe wrapper writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null field values are passed on to the field adapters; whether they appear as JSON nulls
        // depends on the writer's serializeNulls setting.
        writer.name("pointsEarned")
        integerAdapter.toJson(writer, value_.pointsEarned)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("imageUrls")
        listOfStringAdapter.toJson(writer, value_.imageUrls)
        writer.name("totalItems")
        integerAdapter.toJson(writer, value_.totalItems)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("borderColor")
        stringAdapter.toJson(writer, value_.borderColor)
        writer.name("style")
        contentStyleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SecondaryHeaderContent").append(')')
    }
}
