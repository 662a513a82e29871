/*
 * Converts NetworkDiscoverShopMerchant to and from a JSON object with eight keys. fromJson walks
 * the object once, matching each key by its index in the option table, storing values in local
 * variables and skipping unknown keys. Only after the object closes does it check that the four
 * required fields were seen and build the result. toJson writes the eight keys in the option
 * table's order. Three delegate adapters do the value work: one for required strings, one for
 * nullable strings and one for the sticker list.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkDiscoverShopMerchantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDiscoverShopMerchant>() {

    /**
     * Positions must match the branches in fromJson: index 0 is id through index 7 for stickers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "iconUrl", "backgroundUrl", "awardDisplayText",
        "strikethroughDisplayText", "ctaText", "stickers"
    )

    /**
     * Shared by all four required string fields, although it is created with the id name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Its results are stored without a null check, so a JSON null leaves the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundUrl")

    /**
     * Built from a parameterized List type, so elements go through whatever adapter Moshi supplies
     * for NetworkDiscoverMerchantSticker.
     */
    private val nullableListAdapter: JsonAdapter<List<NetworkDiscoverMerchantSticker>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, NetworkDiscoverMerchantSticker::class.java),
            emptySet(),
            "stickers"
        )

    override fun fromJson(reader: JsonReader): NetworkDiscoverShopMerchant {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var iconUrl: String? = null
        var backgroundUrl: String? = null
        var awardDisplayText: String? = null
        var strikethroughDisplayText: String? = null
        var ctaText: String? = null
        var stickers: List<NetworkDiscoverMerchantSticker>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field rejects an explicit JSON null here at once. An absent key is
                // caught only after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> iconUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                // A JSON null and a missing key both leave this field null, so the result cannot
                // tell them apart.
                3 -> backgroundUrl = nullableStringAdapter.fromJson(reader)
                4 -> awardDisplayText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("awardDisplayText", "awardDisplayText", reader)
                5 -> strikethroughDisplayText = nullableStringAdapter.fromJson(reader)
                6 -> ctaText = nullableStringAdapter.fromJson(reader)
                7 -> stickers = nullableListAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value are consumed, so the reader is positioned on the
                    // next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields are checked in declaration order. If several are missing, the error
        // names the first; for example, id is reported before name.
        return NetworkDiscoverShopMerchant(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            backgroundUrl = backgroundUrl,
            awardDisplayText = awardDisplayText
                ?: throw Util.missingProperty("awardDisplayText", "awardDisplayText", reader),
            strikethroughDisplayText = strikethroughDisplayText,
            ctaText = ctaText,
            stickers = stickers
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverShopMerchant?) {
        // As with the other adapter, callers must wrap it in nullSafe() to pass null.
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
        nullableStringAdapter.toJson(writer, value.backgroundUrl)
        writer.name("awardDisplayText")
        stringAdapter.toJson(writer, value.awardDisplayText)
        writer.name("strikethroughDisplayText")
        nullableStringAdapter.toJson(writer, value.strikethroughDisplayText)
        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, value.ctaText)
        writer.name("stickers")
        nullableListAdapter.toJson(writer, value.stickers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkDiscoverShopMerchant)"
}
