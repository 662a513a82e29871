/*
 * Reads and writes the club section object of a discover response with Moshi. Child adapters are
 * built once in the constructor and reused for every object. fromJson maps each recognised key by
 * its index into a local variable. It then builds the section and fails if analyticsEvent or
 * primaryText was missing or null. toJson emits the six keys in the same order as options.
 */
package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverClubCta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for [NetworkDiscoverClubSection]. */
class NetworkDiscoverClubSectionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscoverClubSection>() {
    /**
     * Index order drives the when in fromJson: 0 relevancyScore, 1 analyticsEvent, 2 primaryText,
     * 3 secondaryText, 4 deeplink, 5 clubCtas.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "relevancyScore",
            "analyticsEvent",
            "primaryText",
            "secondaryText",
            "deeplink",
            "clubCtas",
        )
    private val relevancyScoreAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "relevancyScore")
    private val analyticsEventAdapter: JsonAdapter<NetworkDiscoverAnalyticsEvent> =
        moshi.adapter(NetworkDiscoverAnalyticsEvent::class.java, emptySet(), "analyticsEvent")
    /**
     * This non-null String field has a null-rejecting check in fromJson: an explicit JSON null for
     * primaryText throws instead of being stored.
     */
    private val primaryTextAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "primaryText")
    /**
     * Both secondaryText and deeplink use this one nullable String adapter, in reading and in
     * writing, so either may be null or absent.
     */
    private val secondaryTextAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "secondaryText")
    private val clubCtasAdapter: JsonAdapter<List<NetworkDiscoverClubCta>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkDiscoverClubCta::class.java,
            ),
            emptySet(),
            "clubCtas",
        )

    /**
     * 48 is the exact length of the fixed text.
     */
    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(NetworkDiscoverClubSection)") }

    override fun fromJson(reader: JsonReader): NetworkDiscoverClubSection {
        var relevancyScore: Double? = null
        reader.beginObject()
        var analyticsEvent: NetworkDiscoverAnalyticsEvent? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        var deeplink: String? = null
        var clubCtas: List<NetworkDiscoverClubCta>? = null
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their values, so extra server fields do
            // not break parsing. A repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    relevancyScore = relevancyScoreAdapter.fromJson(reader)
                }

                1 -> {
                    analyticsEvent =
                        analyticsEventAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("analyticsEvent", "analyticsEvent", reader)
                }

                2 -> {
                    // An explicit null throws here with the JSON path. A missing key is reported
                    // instead by missingProperty when the object is built.
                    primaryText =
                        primaryTextAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("primaryText", "primaryText", reader)
                }

                3 -> {
                    secondaryText = secondaryTextAdapter.fromJson(reader)
                }

                4 -> {
                    deeplink = secondaryTextAdapter.fromJson(reader)
                }

                5 -> {
                    clubCtas = clubCtasAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, an object with only analyticsEvent and primaryText yields a section whose
        // other four fields are null. Dropping primaryText makes this call throw.
        return NetworkDiscoverClubSection(
            relevancyScore = relevancyScore,
            analyticsEvent =
            analyticsEvent
                ?: throw Util.missingProperty("analyticsEvent", "analyticsEvent", reader),
            primaryText =
            primaryText
                ?: throw Util.missingProperty("primaryText", "primaryText", reader),
            secondaryText = secondaryText,
            deeplink = deeplink,
            clubCtas = clubCtas,
        )
    }

    /**
     * Nullable fields are still written with their names; a null value shows up only if the writer
     * serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: NetworkDiscoverClubSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("clubCtas")
        clubCtasAdapter.toJson(writer, value.clubCtas)
        writer.endObject()
    }
}
