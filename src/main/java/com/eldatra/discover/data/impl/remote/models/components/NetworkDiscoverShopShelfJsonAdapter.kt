/*
 * Reads and writes NetworkDiscoverShopShelf as JSON, with a separate nested adapter for each field
 * type. fromJson walks the object key by key, uses the options table to choose which local to
 * fill, and builds the shelf once the object ends. Missing or null required fields throw, and
 * unknown keys are skipped. toJson emits the six keys in a fixed order through the same adapters.
 * The options order must match the indices in fromJson.
 */
package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverShopMerchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkDiscoverShopShelfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDiscoverShopShelf>() {

    /**
     * The indices that selectName returns follow this list, so "merchants" is 5, and any
     * reordering must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "relevancyScore",
        "analyticsEvent",
        "primaryText",
        "secondaryText",
        "deeplink",
        "merchants",
    )

    /**
     * Using the boxed Double means a JSON null score decodes to null rather than failing.
     */
    private val relevancyScoreAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "relevancyScore"
    )

    private val analyticsEventAdapter: JsonAdapter<NetworkDiscoverAnalyticsEvent> =
        moshi.adapter(
            NetworkDiscoverAnalyticsEvent::class.java,
            emptySet(),
            "analyticsEvent"
        )

    private val primaryTextAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "primaryText"
    )

    /**
     * This one adapter decodes and encodes both secondaryText and deeplink, because they share the
     * nullable String type.
     */
    private val secondaryTextAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "secondaryText"
    )

    private val merchantsAdapter: JsonAdapter<List<NetworkDiscoverShopMerchant>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkDiscoverShopMerchant::class.java
        ),
        emptySet(),
        "merchants"
    )

    /**
     * All locals begin as null, so absent optional keys come through as null. A key that occurs
     * twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader): NetworkDiscoverShopShelf? {
        var relevancyScore: Double? = null
        var analyticsEvent: NetworkDiscoverAnalyticsEvent? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        var deeplink: String? = null
        var merchants: List<NetworkDiscoverShopMerchant>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> relevancyScore = relevancyScoreAdapter.fromJson(reader)
                // A required field given as an explicit JSON null throws immediately with the
                // reader's path. An absent key is reported only after the object ends.
                1 -> analyticsEvent = analyticsEventAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("analyticsEvent", "analyticsEvent", reader)

                2 -> primaryText = primaryTextAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryText", "primaryText", reader)

                3 -> secondaryText = secondaryTextAdapter.fromJson(reader)
                // deeplink reuses the secondaryText adapter, since both fields are nullable
                // strings.
                4 -> deeplink = secondaryTextAdapter.fromJson(reader)
                5 -> merchants = merchantsAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName returns -1, so it is
                    // skipped before its value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"primaryText": "Shops", "analyticsEvent": {...}, "merchants": []} gives a
        // shelf with an empty merchants list and a null score, secondaryText and deeplink. Without
        // analyticsEvent, missingProperty is thrown.
        return NetworkDiscoverShopShelf(
            relevancyScore = relevancyScore,
            analyticsEvent = analyticsEvent ?: throw Util.missingProperty("analyticsEvent", "analyticsEvent", reader),
            primaryText = primaryText ?: throw Util.missingProperty("primaryText", "primaryText", reader),
            secondaryText = secondaryText,
            deeplink = deeplink,
            merchants = merchants
        )
    }

    /**
     * A null shelf throws; callers wrap this adapter with nullSafe() when null must be written.
     */
    override fun toJson(writer: JsonWriter, value: NetworkDiscoverShopShelf?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six names are always emitted, and null values go through their adapters. Whether
        // they appear in the JSON depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("relevancyScore")
        relevancyScoreAdapter.toJson(writer, value.relevancyScore)

        writer.name("analyticsEvent")
        analyticsEventAdapter.toJson(writer, value.analyticsEvent)

        writer.name("primaryText")
        primaryTextAdapter.toJson(writer, value.primaryText)

        writer.name("secondaryText")
        secondaryTextAdapter.toJson(writer, value.secondaryText)

        writer.name("deeplink")
        secondaryTextAdapter.toJson(writer, value.deeplink)

        writer.name("merchants")
        merchantsAdapter.toJson(writer, value.merchants)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which identifies this adapter in logs and
     * error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkDiscoverShopShelf)".toString()
    }
}
