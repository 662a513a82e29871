/*
 * Reads and writes a NetworkDiscoverBoostShelf, a shelf object with a required analytics event and
 * primary text plus an optional score, secondary text, deeplink and boost list. The constructor
 * takes one adapter per value type from the Moshi instance. fromJson stores each key in a local
 * variable in whatever order the JSON gives, skips unknown keys, and then builds the shelf,
 * throwing if a required value was null or absent. toJson writes the keys in the order of options,
 * which differs from the constructor order.
 */
package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverBoost
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkDiscoverBoostShelfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDiscoverBoostShelf>() {

    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * must be kept in step with this list when a key is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "relevancyScore",
        "analyticsEvent",
        "primaryText",
        "secondaryText",
        "deeplink",
        "boosts"
    )

    /**
     * javaObjectType asks for the boxed Double adapter, so a JSON null score reads as null instead
     * of failing as a primitive double would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(), "relevancyScore")

    private val NetworkDiscoverAnalyticsEventAdapter: JsonAdapter<NetworkDiscoverAnalyticsEvent> =
        moshi.adapter(
            NetworkDiscoverAnalyticsEvent::class.java,
            emptySet<Annotation>(), "analyticsEvent"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "primaryText")

    /**
     * Shared by secondaryText and deeplink, because both are optional strings and one nullable
     * adapter serves both.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "secondaryText")

    private val nullableListOfNetworkDiscoverBoostAdapter: JsonAdapter<List<NetworkDiscoverBoost>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkDiscoverBoost::class.java),
            emptySet<Annotation>(), "boosts"
        )

    override fun fromJson(reader: JsonReader): NetworkDiscoverBoostShelf {
        var relevancyScore: Double? = null
        var analyticsEvent: NetworkDiscoverAnalyticsEvent? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        var deeplink: String? = null
        var boosts: List<NetworkDiscoverBoost>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "primaryText" gives 2 and is read by stringAdapter, while
            // "boosts" gives 5; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 ->
                    relevancyScore = this.nullableDoubleAdapter.fromJson(reader)
                1 ->
                    analyticsEvent = this.NetworkDiscoverAnalyticsEventAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "analyticsEvent",
                            "analyticsEvent",
                            reader
                        )
                2 ->
                    primaryText = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("primaryText", "primaryText", reader)
                3 ->
                    secondaryText = this.nullableStringAdapter.fromJson(reader)
                4 ->
                    deeplink = this.nullableStringAdapter.fromJson(reader)
                5 ->
                    boosts = this.nullableListOfNetworkDiscoverBoostAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional values that never appeared stay null, while analyticsEvent and primaryText
        // throw a missing-property error here if their keys were absent.
        return NetworkDiscoverBoostShelf(
            relevancyScore = relevancyScore,
            analyticsEvent = analyticsEvent
                ?: throw Util.missingProperty("analyticsEvent", "analyticsEvent", reader),
            primaryText = primaryText
                ?: throw Util.missingProperty("primaryText", "primaryText", reader),
            secondaryText = secondaryText,
            deeplink = deeplink,
            boosts = boosts
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverBoostShelf?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values go to the writer like the rest; whether they appear as JSON null or are left
        // out depends on the writer's serializeNulls setting.
        writer.name("relevancyScore")
        this.nullableDoubleAdapter.toJson(writer, value.relevancyScore)
        writer.name("analyticsEvent")
        this.NetworkDiscoverAnalyticsEventAdapter.toJson(writer, value.analyticsEvent)
        writer.name("primaryText")
        this.stringAdapter.toJson(writer, value.primaryText)
        writer.name("secondaryText")
        this.nullableStringAdapter.toJson(writer, value.secondaryText)
        writer.name("deeplink")
        this.nullableStringAdapter.toJson(writer, value.deeplink)
        writer.name("boosts")
        this.nullableListOfNetworkDiscoverBoostAdapter.toJson(writer, value.boosts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkDiscoverBoostShelf)"
}
