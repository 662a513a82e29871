/*
 * Converts NetworkNearestLocation to and from a JSON object with the fields locationId, address
 * and distance, all required and none nullable. Both string fields share one String adapter, and
 * distance uses a Double adapter, both taken from the Moshi instance passed in. Reading collects
 * the fields in any order into nullable locals and builds the object only after the whole JSON
 * object is consumed. Writing emits the three fields in a fixed order.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkNearestLocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkNearestLocation>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "locationId",
        "address",
        "distance"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "locationId"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet<Annotation>(),
        "distance"
    )

    override fun fromJson(reader: JsonReader): NetworkNearestLocation {
        var locationId: String? = null
        var address: String? = null
        var distance: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any known
            // field throws at once.
            when (reader.selectName(options)) {
                0 -> locationId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locationId", "locationId", reader)

                1 -> address = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)

                2 -> distance = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distance", "distance", reader)

                -1 -> {
                    // Unknown keys return -1 and are skipped together with their values, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws a missing-property error here rather than getting
        // a default.
        return NetworkNearestLocation(
            locationId = locationId ?: throw Util.missingProperty(
                "locationId",
                "locationId",
                reader
            ),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            distance = distance ?: throw Util.missingProperty("distance", "distance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkNearestLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locationId")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("distance")
        doubleAdapter.toJson(writer, value_.distance)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(NetworkNearestLocation)"
}
