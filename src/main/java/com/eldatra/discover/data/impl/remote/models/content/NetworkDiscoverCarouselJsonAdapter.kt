/*
 * Maps NetworkDiscoverCarousel to and from a one-key JSON object. fromJson loops over the object's
 * entries and keeps only "id", read through a string adapter that is built once per adapter
 * instance. The carousel is constructed only after endObject, and toJson mirrors that shape on
 * output.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [NetworkDiscoverCarousel].
 */
class NetworkDiscoverCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscoverCarousel>() {
    private val options = JsonReader.Options.of("id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): NetworkDiscoverCarousel {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "id" throws here, and unmatched keys go to the -1
                // branch and are dropped.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "id" key, as in {}, throws via missingProperty instead of producing a
        // carousel.
        return NetworkDiscoverCarousel(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverCarousel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkDiscoverCarousel)"
    }
}
