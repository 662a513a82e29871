/*
 * Reads and writes the retailer section object of a discover response with Moshi. One shared
 * string adapter covers the three text fields, and separate adapters cover the score, the
 * analytics event and the retailer list. fromJson maps each key by its options index into a local
 * variable and skips unknown keys. It builds the section after endObject and requires only
 * analyticsEvent. toJson writes the keys in the same order as options.
 */
package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverNearbyRetailer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for [NetworkDiscoverDorvaLioSection]. */
class NetworkDiscoverDorvaLioSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkDiscoverDorvaLioSection>() {
    /**
     * Positions here are the values selectName returns: 0 primaryText, 1 secondaryText, 2
     * deeplink, 3 relevancyScore, 4 analyticsEvent, 5 retailers. Reordering this list without
     * changing the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "primaryText",
            "secondaryText",
            "deeplink",
            "relevancyScore",
            "analyticsEvent",
            "retailers",
        )
    /**
     * Shared by primaryText, secondaryText and deeplink for both reading and writing; all three
     * are nullable, so null or missing text is allowed.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "primaryText")
    /**
     * The boxed Double type lets a JSON null decode to null instead of failing.
     */
    private val relevancyScoreAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "relevancyScore")
    private val analyticsEventAdapter: JsonAdapter<NetworkDiscoverAnalyticsEvent> =
        moshi.adapter(NetworkDiscoverAnalyticsEvent::class.java, emptySet(), "analyticsEvent")
    private val retailersAdapter: JsonAdapter<List<NetworkDiscoverNearbyRetailer>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkDiscoverNearbyRetailer::class.java),
            emptySet(),
            "retailers",
        )

    /**
     * The capacity is only a starting size for the builder; the returned text is fixed.
     */
    override fun toString(): String =
        buildString(59) { append("GeneratedJsonAdapter(NetworkDiscoverDorvaLioSection)") }

    override fun fromJson(reader: JsonReader): NetworkDiscoverDorvaLioSection {
        var primaryText: String? = null
        reader.beginObject()
        var secondaryText: String? = null
        var deeplink: String? = null
        var relevancyScore: Double? = null
        var analyticsEvent: NetworkDiscoverAnalyticsEvent? = null
        var retailers: List<NetworkDiscoverNearbyRetailer>? = null
        while (reader.hasNext()) {
            // A name outside options gives -1 and is skipped with its value. A key given twice
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    primaryText = stringAdapter.fromJson(reader)
                }

                1 -> {
                    secondaryText = stringAdapter.fromJson(reader)
                }

                2 -> {
                    deeplink = stringAdapter.fromJson(reader)
                }

                3 -> {
                    relevancyScore = relevancyScoreAdapter.fromJson(reader)
                }

                4 -> {
                    // A JSON null throws immediately with the field name and reader path, since
                    // the section's analyticsEvent is non-null.
                    analyticsEvent =
                        analyticsEventAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("analyticsEvent", "analyticsEvent", reader)
                }

                5 -> {
                    retailers = retailersAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Here a missing analyticsEvent throws through missingProperty. All five other fields may
        // remain null, so an object holding only analyticsEvent is accepted.
        return NetworkDiscoverDorvaLioSection(
            primaryText = primaryText,
            secondaryText = secondaryText,
            deeplink = deeplink,
            relevancyScore = relevancyScore,
            analyticsEvent =
            analyticsEvent
                ?: throw Util.missingProperty("analyticsEvent", "analyticsEvent", reader),
            retailers = retailers,
        )
    }

    /**
     * Null fields are still named; whether they appear as null in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NetworkDiscoverDorvaLioSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryText")
        stringAdapter.toJson(writer, value.primaryText)
        writer.name("secondaryText")
        stringAdapter.toJson(writer, value.secondaryText)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.name("relevancyScore")
        relevancyScoreAdapter.toJson(writer, value.relevancyScore)
        writer.name("analyticsEvent")
        analyticsEventAdapter.toJson(writer, value.analyticsEvent)
        writer.name("retailers")
        retailersAdapter.toJson(writer, value.retailers)
        writer.endObject()
    }
}
