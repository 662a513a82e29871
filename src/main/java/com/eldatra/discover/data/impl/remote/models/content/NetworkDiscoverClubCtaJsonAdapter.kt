/*
 * Reads and writes NetworkDiscoverClubCta as a JSON object with a single "clubId" string. fromJson
 * scans every entry, stores a matched value in a local nullable, and checks that it is present
 * only after the object closes. toJson always writes exactly that one key. The string adapter is
 * looked up from Moshi once, when the adapter is created.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [NetworkDiscoverClubCta].
 */
class NetworkDiscoverClubCtaJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscoverClubCta>() {
    private val options = JsonReader.Options.of("clubId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "clubId")

    override fun fromJson(reader: JsonReader): NetworkDiscoverClubCta {
        var clubId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "clubId", the only entry in options, and -1 covers every other key.
            when (reader.selectName(options)) {
                0 -> clubId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubId", "clubId", reader)
                -1 -> {
                    // selectName does not consume an unknown name, so skipName and skipValue
                    // together discard the whole unmatched entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkDiscoverClubCta(clubId = clubId ?: throw Util.missingProperty("clubId", "clubId", reader))
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverClubCta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clubId")
        stringAdapter.toJson(writer, value.clubId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkDiscoverClubCta)"
    }
}
