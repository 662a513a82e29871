/*
 * Reads and writes NetworkDiscoverNearbyRetailer as a JSON object with four keys, using one
 * adapter per value kind resolved once at construction. fromJson collects each matched value into
 * a local nullable and skips unknown keys. It builds the retailer only after endObject, so
 * required fields are checked once the whole object has been read. toJson emits all four keys in
 * the same fixed order as options.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [NetworkDiscoverNearbyRetailer].
 */
class NetworkDiscoverNearbyRetailerJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscoverNearbyRetailer>() {
    private val options = JsonReader.Options.of("id", "displayName", "primaryImageUrl", "distance")

    /**
     * Shared by id and displayName, which are both non-null strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Kept separate from stringAdapter because primaryImageUrl may be null and so gets no null
     * check.
     */
    private val primaryImageUrlAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "primaryImageUrl")

    private val distanceAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "distance")

    override fun fromJson(reader: JsonReader): NetworkDiscoverNearbyRetailer {
        var id: String? = null
        var displayName: String? = null
        var primaryImageUrl: String? = null
        var distance: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: 0 is id, 1 is displayName, 2 is primaryImageUrl
            // and 3 is distance, while -1 is any other key.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> displayName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)

                // Both an explicit null and an absent key leave primaryImageUrl null.
                2 -> primaryImageUrl = primaryImageUrlAdapter.fromJson(reader)

                3 -> distance =
                    distanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field missing from the object, for example no "distance" key, throws
        // missingProperty here, and duplicate keys keep the last value read.
        return NetworkDiscoverNearbyRetailer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            primaryImageUrl = primaryImageUrl,
            distance = distance ?: throw Util.missingProperty("distance", "distance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverNearbyRetailer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("primaryImageUrl")
        // The key is written even when primaryImageUrl is null.
        primaryImageUrlAdapter.toJson(writer, value.primaryImageUrl)
        writer.name("distance")
        distanceAdapter.toJson(writer, value.distance)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkDiscoverNearbyRetailer)"
    }
}
