/*
 * Reads and writes a discover shop shelf as a JSON object using Moshi's streaming API. The
 * constructor gets one delegate adapter per property type from the given Moshi. fromJson matches
 * each key against a fixed name table, keeps the values in locals, and builds the shelf after the
 * object closes. toJson writes all five keys in a fixed order. Only primaryText is required, and
 * deeplink reuses the nullable String adapter that secondaryText uses.
 */
package com.lanlevan.lanlevan.newdiscover.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LegacyDiscoverShopShelfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyDiscoverShopShelf>() {

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson: "deeplink" gives 2, and any unlisted key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("primaryText", "secondaryText", "deeplink", "analyticsEvent", "merchants")

    private val primaryTextAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "primaryText"
        )

    private val secondaryTextAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "secondaryText"
        )

    private val analyticsEventAdapter: JsonAdapter<LegacyDiscoverAnalyticsEvent?> =
        moshi.adapter(
            LegacyDiscoverAnalyticsEvent::class.java,
            emptySet(),
            "analyticsEvent"
        )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds an adapter for
     * LegacyDiscoverShopMerchant items instead of for a bare List.
     */
    private val merchantsAdapter: JsonAdapter<List<LegacyDiscoverShopMerchant>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LegacyDiscoverShopMerchant::class.java
            ),
            emptySet(),
            "merchants"
        )

    override fun fromJson(reader: JsonReader): LegacyDiscoverShopShelf {
        reader.beginObject()
        var primaryText: String?
        var secondaryText: String? = null
        var deeplink: String? = null
        var analyticsEvent: LegacyDiscoverAnalyticsEvent? = null
        var merchants: List<LegacyDiscoverShopMerchant>? = null
        primaryText = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, which is separate from the missing-key check at
                // construction; if the key repeats, the later value overwrites the earlier one.
                0 -> primaryText = primaryTextAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "primaryText", "primaryText", reader
                    )
                1 -> secondaryText = secondaryTextAdapter.fromJson(reader)
                2 -> deeplink = secondaryTextAdapter.fromJson(reader)
                3 -> analyticsEvent = analyticsEventAdapter.fromJson(reader)
                4 -> merchants = merchantsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // the loop stays aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // primaryText is still null only if its key never appeared, and that raises a
        // missing-property error.
        return LegacyDiscoverShopShelf(
            primaryText = primaryText
                ?: throw Util.missingProperty("primaryText", "primaryText", reader),
            secondaryText = secondaryText,
            deeplink = deeplink,
            analyticsEvent = analyticsEvent,
            merchants = merchants
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LegacyDiscoverShopShelf?
    ): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryText")
        primaryTextAdapter.toJson(writer, value.primaryText)
        writer.name("secondaryText")
        secondaryTextAdapter.toJson(writer, value.secondaryText)
        writer.name("deeplink")
        secondaryTextAdapter.toJson(writer, value.deeplink)
        writer.name("analyticsEvent")
        analyticsEventAdapter.toJson(writer, value.analyticsEvent)
        writer.name("merchants")
        merchantsAdapter.toJson(writer, value.merchants)
        writer.endObject()
    }

    /**
     * The capacity 45 is the label's exact length: 21 for the prefix, 23 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LegacyDiscoverShopShelf")
        append(')')
    }
}
