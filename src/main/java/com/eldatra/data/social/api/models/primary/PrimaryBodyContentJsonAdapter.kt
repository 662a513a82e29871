/*
 * Converts PrimaryBodyContent to and from a JSON object with Moshi, keyed by the same fifteen
 * names as the data class properties. The constructor asks the Moshi instance for one adapter per
 * distinct value type and reuses a single string adapter for all ten string fields. fromJson fills
 * local variables as matching keys arrive in any order, skips unknown keys, and builds the object
 * once the closing brace is read. toJson writes every key in a fixed order.
 */
package com.eldatra.data.social.api.models.primary

import cards.CardSize
import com.eldatra.data.social.api.models.brands.BrandMetadata
import com.eldatra.social.data.api.models.Icon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PrimaryBodyContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrimaryBodyContent>() {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order; adding or reordering a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "imageUrls",
        "totalItems",
        "text",
        "textColor",
        "caption",
        "captionColor",
        "backgroundColor",
        "imageUrl",
        "borderColor",
        "style",
        "icons",
        "cardBackgroundImageUrl",
        "brandMetadata",
        "backgroundImageUrl",
        "foregroundImageUrl"
    )

    /**
     * Built from a runtime parameterized type because List<String> is erased on the JVM; the last
     * argument only labels the field for error messages.
     */
    private val imageUrlsAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "imageUrls"
    )

    /**
     * Uses the boxed Integer class so the adapter returns null for a JSON null instead of failing
     * as a primitive adapter would.
     */
    private val totalItemsAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalItems")

    /**
     * Shared by all ten string fields; the "text" argument does not restrict which fields it
     * decodes.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "text")

    private val styleAdapter = moshi.adapter<CardSize?>(CardSize::class.java, emptySet(), "style")

    private val iconsAdapter = moshi.adapter<List<Icon>?>(
        Types.newParameterizedType(List::class.java, Icon::class.java),
        emptySet(),
        "icons"
    )


    private val brandMetadataAdapter = moshi.adapter<List<BrandMetadata>?>(
        Types.newParameterizedType(List::class.java, BrandMetadata::class.java),
        emptySet(),
        "brandMetadata"
    )

    /**
     * Create generated primary body content from json.
     *
     * @param reader json reader
     * @return deserialized primary body content
     */
    override fun fromJson(reader: JsonReader): PrimaryBodyContent? {
        reader.beginObject()
        var imageUrls: List<String>? = null
        var totalItems: Int? = null
        var text: String? = null
        var textColor: String? = null
        var caption: String? = null
        var captionColor: String? = null
        var backgroundColor: String? = null
        var imageUrl: String? = null
        var borderColor: String? = null
        var style: CardSize? = null
        var icons: List<Icon>? = null
        var cardBackgroundImageUrl: String? = null
        var brandMetadata: List<BrandMetadata>? = null
        var backgroundImageUrl: String? = null
        var foregroundImageUrl: String? = null

        // Keys may come in any order; a key repeated in the input overwrites the earlier value,
        // and a key never seen leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                1 -> totalItems = totalItemsAdapter.fromJson(reader)
                2 -> text = stringAdapter.fromJson(reader)
                3 -> textColor = stringAdapter.fromJson(reader)
                4 -> caption = stringAdapter.fromJson(reader)
                5 -> captionColor = stringAdapter.fromJson(reader)
                6 -> backgroundColor = stringAdapter.fromJson(reader)
                7 -> imageUrl = stringAdapter.fromJson(reader)
                8 -> borderColor = stringAdapter.fromJson(reader)
                9 -> style = styleAdapter.fromJson(reader)
                10 -> icons = iconsAdapter.fromJson(reader)
                11 -> cardBackgroundImageUrl = stringAdapter.fromJson(reader)
                12 -> brandMetadata = brandMetadataAdapter.fromJson(reader)
                13 -> backgroundImageUrl = stringAdapter.fromJson(reader)
                14 -> foregroundImageUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for names outside options without consuming them, so
                    // both the name and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so {"text":"Hi","extra":1} yields content with text "Hi" and
        // fourteen null fields.
        return PrimaryBodyContent(
            imageUrls = imageUrls,
            totalItems = totalItems,
            text = text,
            textColor = textColor,
            caption = caption,
            captionColor = captionColor,
            backgroundColor = backgroundColor,
            imageUrl = imageUrl,
            borderColor = borderColor,
            style = style,
            icons = icons,
            cardBackgroundImageUrl = cardBackgroundImageUrl,
            brandMetadata = brandMetadata,
            backgroundImageUrl = backgroundImageUrl,
            foregroundImageUrl = foregroundImageUrl
        )
    }

    /**
     * Write value.
     *
     * @param writer json writer
     * @param value value to write to json
     */
    override fun toJson(writer: JsonWriter, value: PrimaryBodyContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all fifteen names in declaration order; whether a name with a null value appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("imageUrls")
        imageUrlsAdapter.toJson(writer, value.imageUrls)
        writer.name("totalItems")
        totalItemsAdapter.toJson(writer, value.totalItems)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("textColor")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.name("captionColor")
        stringAdapter.toJson(writer, value.captionColor)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("borderColor")
        stringAdapter.toJson(writer, value.borderColor)
        writer.name("style")
        styleAdapter.toJson(writer, value.style)
        writer.name("icons")
        iconsAdapter.toJson(writer, value.icons)
        writer.name("cardBackgroundImageUrl")
        stringAdapter.toJson(writer, value.cardBackgroundImageUrl)
        writer.name("brandMetadata")
        brandMetadataAdapter.toJson(writer, value.brandMetadata)
        writer.name("backgroundImageUrl")
        stringAdapter.toJson(writer, value.backgroundImageUrl)
        writer.name("foregroundImageUrl")
        stringAdapter.toJson(writer, value.foregroundImageUrl)
        writer.endObject()
    }

    /** toString */
    override fun toString(): String {
        // The 40 is an initial capacity hint for the builder; the result is
        // GeneratedJsonAdapter(PrimaryBodyContent).
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("PrimaryBodyContent").append(')')
        }
    }
}
