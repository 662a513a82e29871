/*
 * Reads and writes a NetworkDiscoverAnalyticsEvent, an object with a required string "eventName"
 * and a required "message" object. fromJson collects both keys in any order, skips others, and
 * builds the event only after the object is closed; toJson writes eventName then message. An
 * explicit JSON null for either key throws as soon as it is read, and a key that never appears
 * throws after endObject.
 */
package com.eldatra.discover.data.impl.remote.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkDiscoverAnalyticsEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDiscoverAnalyticsEvent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("eventName", "message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "eventName")

    /**
     * Built from Map<String, Any>, so the message values come back as whatever plain types Moshi's
     * Object adapter produces, such as nested maps, lists, strings, booleans and Doubles for
     * numbers.
     */
    private val nullableMutableMapOfStringAnyNullableAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                Any::class.java
            ), emptySet<Annotation>(), "message"
        )

    override fun fromJson(reader: JsonReader): NetworkDiscoverAnalyticsEvent {
        var eventName: String? = null
        var message: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the order in options: "eventName" gives 0, "message" gives 1, and
            // any other key gives -1, whose name and value are then both skipped.
            when (reader.selectName(this.options)) {
                0 ->
                    eventName = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventName", "eventName", reader)
                1 ->
                    message = this.nullableMutableMapOfStringAnyNullableAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"eventName":"view"} with no "message" key reaches this point with message
        // still null and fails with a missing-property error naming "message".
        return NetworkDiscoverAnalyticsEvent(
            eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverAnalyticsEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventName")
        this.stringAdapter.toJson(writer, value.eventName)
        writer.name("message")
        this.nullableMutableMapOfStringAnyNullableAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkDiscoverAnalyticsEvent)"
}
