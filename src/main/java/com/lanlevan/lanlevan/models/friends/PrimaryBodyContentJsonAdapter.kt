/*
 * Converts PrimaryBodyContent to and from a JSON object with Moshi. Reading walks the object key
 * by key and matches each name against a fixed option table. It hands each value to a delegate
 * adapter that is built once from the Moshi instance at construction. Keys that are never read
 * stay null, and unknown keys are discarded. Writing emits the nine names in the same fixed order.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PrimaryBodyContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrimaryBodyContent>() {

    /**
     * Each name's position here is the index that selectName returns, so the branches in fromJson
     * must keep this order; for example, "borderColor" yields 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrls", "totalItems", "text", "backgroundColor",
            "imageUrl", "borderColor", "style", "icons", "textColor")

    private val imageUrlsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "imageUrls")

    private val totalItemsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "totalItems")

    /**
     * This single string adapter is reused for text, backgroundColor, imageUrl, borderColor and
     * textColor.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val styleAdapter: JsonAdapter<ContentStyle?> = moshi.adapter(ContentStyle::class.java,
            emptySet(), "style")

    private val iconsAdapter: JsonAdapter<List<Icon>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Icon::class.java), emptySet(), "icons")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PrimaryBodyContent").append(')')
    }

    /**
     * Builds the object from whichever keys appear: a missing key leaves its property null, and a
     * repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): PrimaryBodyContent {
        var imageUrls: List<String>? = null
        var totalItems: Int? = null
        var text: String? = null
        var backgroundColor: String? = null
        var imageUrl: String? = null
        var borderColor: String? = null
        var style: ContentStyle? = null
        var icons: List<Icon>? = null
        var textColor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name matches none of the options.
            when (reader.selectName(options)) {
                0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                1 -> totalItems = totalItemsAdapter.fromJson(reader)
                2 -> text = stringAdapter.fromJson(reader)
                3 -> backgroundColor = stringAdapter.fromJson(reader)
                4 -> imageUrl = stringAdapter.fromJson(reader)
                5 -> borderColor = stringAdapter.fromJson(reader)
                6 -> style = styleAdapter.fromJson(reader)
                7 -> icons = iconsAdapter.fromJson(reader)
                8 -> textColor = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // start in the middle of an entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so absent keys never cause a failure; an input of {"text":"hi"}
        // gives text "hi" and eight nulls.
        return PrimaryBodyContent(imageUrls, totalItems, text, backgroundColor,
                imageUrl, borderColor, style, icons, textColor)
    }

    /**
     * A null top-level value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PrimaryBodyContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // There is one name call per property in option-table order, whatever the property's
        // value.
        writer.beginObject()
        writer.name("imageUrls")
        imageUrlsAdapter.toJson(writer, value_.imageUrls)
        writer.name("totalItems")
        totalItemsAdapter.toJson(writer, value_.totalItems)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("borderColor")
        stringAdapter.toJson(writer, value_.borderColor)
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.name("icons")
        iconsAdapter.toJson(writer, value_.icons)
        writer.name("textColor")
        stringAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }
}
