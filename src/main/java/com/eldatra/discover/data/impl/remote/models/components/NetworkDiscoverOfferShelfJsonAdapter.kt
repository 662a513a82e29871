/*
 * Converts NetworkDiscoverOfferShelf to and from JSON by hand, using one nested adapter for each
 * field type. fromJson matches each key against the options table and stores the decoded value in
 * a local variable. After the object closes, it checks that the two required fields are present
 * and builds the shelf. toJson writes the same six keys back in a fixed order through the same
 * adapters. The options order and the indices in fromJson must stay in step.
 */
package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverOffer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkDiscoverOfferShelfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDiscoverOfferShelf>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "relevancyScore",
        "analyticsEvent",
        "primaryText",
        "secondaryText",
        "deeplink",
        "offers",
    )

    /**
     * The boxed Double type lets a JSON null or an absent key leave relevancyScore as null instead
     * of failing like a primitive would.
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
     * This adapter serves both secondaryText and deeplink, because both are nullable strings with
     * no qualifiers.
     */
    private val secondaryTextAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "secondaryText"
    )

    private val offersAdapter: JsonAdapter<List<NetworkDiscoverOffer>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkDiscoverOffer::class.java
        ),
        emptySet(),
        "offers"
    )

    /**
     * Each local starts as null, so any key that never appears stays null until the required-field
     * check after the loop. If a key is repeated, the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): NetworkDiscoverOfferShelf? {
        var relevancyScore: Double? = null
        var analyticsEvent: NetworkDiscoverAnalyticsEvent? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        var deeplink: String? = null
        var offers: List<NetworkDiscoverOffer>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> relevancyScore = relevancyScoreAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails right here, and the error
                // reports the reader's path; a missing key is caught later instead.
                1 -> analyticsEvent = analyticsEventAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("analyticsEvent", "analyticsEvent", reader)

                2 -> primaryText = primaryTextAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryText", "primaryText", reader)

                3 -> secondaryText = secondaryTextAdapter.fromJson(reader)
                // deeplink is read with the secondaryText adapter, since both are plain nullable
                // strings.
                4 -> deeplink = secondaryTextAdapter.fromJson(reader)
                5 -> offers = offersAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name has to be
                    // skipped before its value. For example, "extra": {"a": 1} is dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"analyticsEvent": {...}, "primaryText": "Deals"} yields a shelf with a null
        // score, a null secondaryText, a null deeplink and null offers. Leaving out primaryText
        // throws missingProperty instead.
        return NetworkDiscoverOfferShelf(
            relevancyScore = relevancyScore,
            analyticsEvent = analyticsEvent ?: throw Util.missingProperty("analyticsEvent", "analyticsEvent", reader),
            primaryText = primaryText ?: throw Util.missingProperty("primaryText", "primaryText", reader),
            secondaryText = secondaryText,
            deeplink = deeplink,
            offers = offers
        )
    }

    /**
     * A null value is rejected here; callers that need to write null must use nullSafe() on this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: NetworkDiscoverOfferShelf?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field name is written even when its value is null. Whether a null actually shows
        // up in the output depends on the writer's serializeNulls setting.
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

        writer.name("offers")
        offersAdapter.toJson(writer, value.offers)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which helps tell adapters apart in logs and
     * errors.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkDiscoverOfferShelf)".toString()
    }
}
