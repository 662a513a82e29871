/*
 * Converts LegacyDiscoverAnalyticsEvent to and from a JSON object with the keys eventName and
 * message. fromJson stores each recognised key in a local and skips unknown keys. It builds the
 * event only after the object closes, so a missing or null field raises an error. toJson writes
 * both keys in a fixed order, using delegate adapters that are looked up once from the Moshi
 * instance at construction.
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
class LegacyDiscoverAnalyticsEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegacyDiscoverAnalyticsEvent>() {
    /**
     * Positions here are the branch numbers in fromJson, so reordering these names without
     * renumbering the branches would swap the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("eventName", "message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventName")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "message")

    override fun fromJson(reader: JsonReader): LegacyDiscoverAnalyticsEvent {
        var eventName: String? = null
        var message: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null is rejected
                // immediately rather than after the loop.
                0 ->
                    eventName =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("eventName", "eventName", reader)

                1 ->
                    message =
                        mapOfStringAnyAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)

                -1 -> {
                    // Unknown names must be consumed together with their values, or the reader
                    // would be left in the middle of the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LegacyDiscoverAnalyticsEvent(
            eventName = eventName ?: throw missingProperty("eventName", "eventName", reader),
            message = message ?: throw missingProperty("message", "message", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LegacyDiscoverAnalyticsEvent?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eventName")
        stringAdapter.toJson(writer, value.eventName)

        writer.name("message")
        mapOfStringAnyAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    /**
     * The capacity of 50 is exactly the length of the result: 21 + 28 + 1 characters.
     */
    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("LegacyDiscoverAnalyticsEvent").append(')')
        }
    }
}
