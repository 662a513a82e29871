/*
 * Reads and writes BatchRetryEventsRequest as a JSON object with a single events key. The list
 * itself is handled by a Moshi adapter that is resolved once, when this adapter is built. fromJson
 * walks the object's names, skips any it doesn't recognize, and requires events to be present and
 * non-null. toJson refuses a null value and writes the one field.
 */
package com.eldatra.websocket.data.impl.remote.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [BatchRetryEventsRequest].
 */
internal class BatchRetryEventsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BatchRetryEventsRequest>() {
    /**
     * The events name sits at index 0, so selectName returns 0 for it in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val eventsAdapter: JsonAdapter<List<Map<String, Any>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            ),
            emptySet(),
            "events",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(BatchRetryEventsRequest)"

    override fun fromJson(reader: JsonReader): BatchRetryEventsRequest {
        reader.beginObject()

        var events: List<Map<String, Any>>? = null

        while (reader.hasNext()) {
            // selectName returns -1 for unknown names, and those are skipped together with their
            // values, so extra fields don't fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for events throws at once, and a repeated events key overwrites the
                // earlier value.
                0 ->
                    events =
                        eventsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "events",
                                "events",
                                reader,
                            )
            }
        }

        reader.endObject()

        // If no events key appeared at all, the read fails with a missing-property error rather
        // than building an empty request.
        return BatchRetryEventsRequest(
            events =
                events ?: throw Util.missingProperty(
                    "events",
                    "events",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BatchRetryEventsRequest?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("events")
        // The list is written through the same eventsAdapter that fromJson reads with.
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
