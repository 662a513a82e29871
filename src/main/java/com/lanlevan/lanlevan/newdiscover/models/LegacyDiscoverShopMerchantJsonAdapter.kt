/*
 * Reads and writes LegacyDiscoverShopMerchant as a flat JSON object with eight keys. fromJson
 * walks the object once, storing each known key in a nullable local and skipping any other key. It
 * checks the four required strings only after endObject, so an absent required key fails with
 * missingProperty, while an explicit null fails earlier with unexpectedNull. Optional fields stay
 * null whether they are absent or null in the JSON. toJson emits all eight keys in the declared
 * order, using delegate adapters resolved once from the supplied Moshi instance.
 */
package com.lanlevan.lanlevan.newdiscover.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
class LegacyDiscoverShopMerchantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegacyDiscoverShopMerchant>() {
    /**
     * Index order drives the when branches in fromJson: id is 0 and stickers is 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "iconUrl",
            "backgroundUrl",
            "awardDisplayText",
            "strikethroughDisplayText",
            "ctaText",
            "stickers",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This adapter is built from the same String type as stringAdapter; the only difference is
     * that fromJson does not null-check its results.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundUrl")

    /**
     * List elements are decoded by whatever adapter this Moshi instance resolves for
     * LegacyDiscoverShopMerchantSticker.
     */
    private val listOfLegacyDiscoverShopMerchantStickerAdapter: JsonAdapter<List<LegacyDiscoverShopMerchantSticker>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LegacyDiscoverShopMerchantSticker::class.java),
            emptySet(),
            "stickers",
        )

    override fun fromJson(reader: JsonReader): LegacyDiscoverShopMerchant {
        var id: String? = null
        var name: String? = null
        var iconUrl: String? = null
        var backgroundUrl: String? = null
        var awardDisplayText: String? = null
        var strikethroughDisplayText: String? = null
        var ctaText: String? = null
        var stickers: List<LegacyDiscoverShopMerchantSticker>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)

                2 ->
                    iconUrl =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("iconUrl", "iconUrl", reader)

                // An absent key and a null value both leave backgroundUrl null, so the two cases
                // cannot be told apart afterwards.
                3 ->
                    backgroundUrl = nullableStringAdapter.fromJson(reader)

                4 ->
                    awardDisplayText =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("awardDisplayText", "awardDisplayText", reader)

                5 ->
                    strikethroughDisplayText = nullableStringAdapter.fromJson(reader)

                6 ->
                    ctaText = nullableStringAdapter.fromJson(reader)

                // A null list is kept as null rather than being replaced by an empty list.
                7 ->
                    stickers = listOfLegacyDiscoverShopMerchantStickerAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object with id, name and iconUrl but no awardDisplayText gets through the
        // loop, then fails here on awardDisplayText; optional fields never throw at this point.
        return LegacyDiscoverShopMerchant(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            iconUrl = iconUrl ?: throw missingProperty("iconUrl", "iconUrl", reader),
            backgroundUrl = backgroundUrl,
            awardDisplayText = awardDisplayText ?: throw missingProperty("awardDisplayText", "awardDisplayText", reader),
            strikethroughDisplayText = strikethroughDisplayText,
            ctaText = ctaText,
            stickers = stickers,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LegacyDiscoverShopMerchant?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)

        writer.name("backgroundUrl")
        // Whether a null is written as JSON null or the name is dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.backgroundUrl)

        writer.name("awardDisplayText")
        stringAdapter.toJson(writer, value.awardDisplayText)

        writer.name("strikethroughDisplayText")
        nullableStringAdapter.toJson(writer, value.strikethroughDisplayText)

        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, value.ctaText)

        writer.name("stickers")
        listOfLegacyDiscoverShopMerchantStickerAdapter.toJson(writer, value.stickers)

        writer.endObject()
    }

    override fun toString(): String {
        // 48 is the exact length of the result: 21 + 26 + 1 characters.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("LegacyDiscoverShopMerchant").append(')')
        }
    }
}
