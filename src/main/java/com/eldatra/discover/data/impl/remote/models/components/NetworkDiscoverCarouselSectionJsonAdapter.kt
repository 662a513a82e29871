/*
 * Reads and writes the carousel section object of a discover response with Moshi. The constructor
 * builds one child adapter per field from the given Moshi instance. fromJson matches each key by
 * its index in options and collects values into locals, then builds the section once the object
 * closes. toJson writes all three keys in a fixed order, so output keeps the same key order.
 */
package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverCarousel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for [NetworkDiscoverCarouselSection]. */
class NetworkDiscoverCarouselSectionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscoverCarouselSection>() {
    /**
     * selectName returns the position in this list, and the when branches in fromJson depend on
     * it: 0 is relevancyScore, 1 is analyticsEvent, 2 is carousels.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("relevancyScore", "analyticsEvent", "carousels")
    /**
     * javaObjectType requests the boxed Double adapter, so a JSON null decodes to null; the
     * primitive double adapter would fail on null.
     */
    private val relevancyScoreAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "relevancyScore")
    private val analyticsEventAdapter: JsonAdapter<NetworkDiscoverAnalyticsEvent> =
        moshi.adapter(NetworkDiscoverAnalyticsEvent::class.java, emptySet(), "analyticsEvent")
    private val carouselsAdapter: JsonAdapter<List<NetworkDiscoverCarousel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkDiscoverCarousel::class.java,
            ),
            emptySet(),
            "carousels",
        )

    /**
     * The capacity of 52 equals the length of the fixed text, so the builder never grows.
     */
    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(NetworkDiscoverCarouselSection)") }

    override fun fromJson(reader: JsonReader): NetworkDiscoverCarouselSection {
        var relevancyScore: Double? = null
        reader.beginObject()
        var analyticsEvent: NetworkDiscoverAnalyticsEvent? = null
        var carousels: List<NetworkDiscoverCarousel>? = null
        while (reader.hasNext()) {
            // Any key not in options gives -1, and that name and its whole value are skipped. If a
            // key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    relevancyScore = relevancyScoreAdapter.fromJson(reader)
                }

                1 -> {
                    // An explicit null here fails at once with the field name and reader path. A
                    // key that never appears is caught only after the loop.
                    analyticsEvent =
                        analyticsEventAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("analyticsEvent", "analyticsEvent", reader)
                }

                2 -> {
                    carousels = carouselsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only analyticsEvent is required; relevancyScore and carousels stay null when absent.
        return NetworkDiscoverCarouselSection(
            relevancyScore = relevancyScore,
            analyticsEvent =
            analyticsEvent
                ?: throw Util.missingProperty("analyticsEvent", "analyticsEvent", reader),
            carousels = carousels,
        )
    }

    /**
     * Every key is written even when its value is null; whether those null pairs reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NetworkDiscoverCarouselSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("relevancyScore")
        relevancyScoreAdapter.toJson(writer, value.relevancyScore)
        writer.name("analyticsEvent")
        analyticsEventAdapter.toJson(writer, value.analyticsEvent)
        writer.name("carousels")
        carouselsAdapter.toJson(writer, value.carousels)
        writer.endObject()
    }
}
