/*
 * Reads and writes the JSON object for NetworkNextUpCta, whose two fields are both optional.
 * fromJson matches each name against a fixed options table, hands the value to that field's nested
 * adapter, and builds the result from whatever it found. toJson writes both names in a fixed order
 * through the same nested adapters, which are resolved once from Moshi when the adapter is
 * constructed.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkNextUpCtaJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkNextUpCta>() {

    /**
     * Index in this list is what selectName returns: 0 is nextUpMarketingBanner and 1 is
     * browseGamesCard, so reordering the names reroutes values.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nextUpMarketingBanner", "browseGamesCard")

    private val nullableNetworkNextUpMarketingBannerAdapter: JsonAdapter<NetworkNextUpMarketingBanner?> =
        moshi.adapter(
            NetworkNextUpMarketingBanner::class.java,
            emptySet(),
            "nextUpMarketingBanner"
        )

    private val nullableNetworkBrowseAppsCardAdapter: JsonAdapter<NetworkBrowseAppsCard?> =
        moshi.adapter(NetworkBrowseAppsCard::class.java, emptySet(), "browseGamesCard")

    override fun fromJson(reader: JsonReader): NetworkNextUpCta {
        reader.beginObject()

        // Both start null, so an absent key or a JSON null gives a null field rather than an
        // error; a repeated key keeps the later value.
        var nextUpMarketingBanner: NetworkNextUpMarketingBanner? = null
        var browseGamesCard: NetworkBrowseAppsCard? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextUpMarketingBanner = nullableNetworkNextUpMarketingBannerAdapter.fromJson(reader)
                }
                1 -> {
                    browseGamesCard = nullableNetworkBrowseAppsCardAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkNextUpCta(
            nextUpMarketingBanner,
            browseGamesCard,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkNextUpCta?) {
        // Null input is refused, so writing a null requires the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("nextUpMarketingBanner")
        nullableNetworkNextUpMarketingBannerAdapter.toJson(
            writer,
            value.nextUpMarketingBanner
        )
        writer.name("browseGamesCard")
        nullableNetworkBrowseAppsCardAdapter.toJson(writer, value.browseGamesCard)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact text length: 21 for the prefix, 16 for the type name and 1 for the
        // parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("NetworkNextUpCta")
            append(')')
        }
    }
}
