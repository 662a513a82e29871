/*
 * Reads and writes ClubsCtaDetailsBody as a JSON object with the keys timeZone, location and ids.
 * fromJson walks the object once, dispatching each recognized key by its index in the options
 * table and skipping unknown keys. It builds the body only after endObject, so key order does not
 * matter. toJson writes the keys in a fixed order, with timeZone first.
 */
package com.lanlevan.lanlevan.clubs.models.ctas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClubsCtaDetailsBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClubsCtaDetailsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeZone", "location", "ids")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "timeZone")
    /**
     * ids is decoded through a Set adapter, so duplicates collapse: a JSON array such as
     * ["a","a","b"] yields a two-element set.
     */
    private val setOfStringAdapter = moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "ids")

    override fun fromJson(reader: JsonReader): ClubsCtaDetailsBody {
        // Throws if the next token is not the start of an object, so a top-level array or string
        // fails here.
        reader.beginObject()

        var timeZone: String? = null
        var location: String? = null
        var ids: Set<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeZone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZone", "timeZone", reader)
                }
                1 -> {
                    // location reuses the timeZone string adapter, and a JSON null value throws
                    // instead of leaving the field unset.
                    location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                }
                2 -> {
                    ids = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
                }
            }
        }

        reader.endObject()

        // Every field is required. For example, {"timeZone":"UTC","ids":[]} fails because location
        // is missing, while an empty ids array is accepted.
        return ClubsCtaDetailsBody(
            timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubsCtaDetailsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeZone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("ids")
        setOfStringAdapter.toJson(writer, value.ids)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClubsCtaDetailsBody)"
    }
}
