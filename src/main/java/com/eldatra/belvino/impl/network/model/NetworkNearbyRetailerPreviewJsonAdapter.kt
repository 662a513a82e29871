/*
 * Reads and writes NetworkNearbyRetailerPreview as a JSON object with four known keys. A
 * name-index loop fills nullable locals, and the required fields are checked once the object ends.
 * Only retailerLogo may be null or absent; a missing or null distance makes reading fail.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class NetworkNearbyRetailerPreviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkNearbyRetailerPreview>() {
    /**
     * The index order must match the when branches: "retailerDisplayName" is 1 and "distance" is
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "retailerId",
        "retailerDisplayName",
        "retailerLogo",
        "distance"
    )

    /**
     * Shared by retailerId and retailerDisplayName, which are both plain strings.
     */
    private val retailerIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "retailerId"
    )

    private val retailerLogoAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "retailerLogo"
    )

    /**
     * Built for the primitive double type, matching the non-null distance field.
     */
    private val distanceAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "distance"
    )

    override fun fromJson(reader: JsonReader): NetworkNearbyRetailerPreview {
        var _reader = reader
        _reader.beginObject()
        var retailerId: String? = null
        var retailerDisplayName: String? = null
        var retailerLogo: String? = null
        var distance: Double? = null
        // Other keys are skipped, and a key seen twice keeps its last value.
        while (_reader.hasNext()) {
            when (_reader.selectName(
                    options
                )
            ) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> retailerId = retailerIdAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "retailerId",
                        "retailerId", _reader
                    )
                1 -> retailerDisplayName = retailerIdAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "retailerDisplayName", "retailerDisplayName",
                        _reader
                    )
                // The logo alone has no null check, so a JSON null and an absent key both give
                // null.
                2 -> retailerLogo = retailerLogoAdapter.fromJson(_reader)
                3 -> distance = distanceAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "distance",
                        "distance", _reader
                    )
            }
        }
        // For input {"retailerId":"r1","retailerDisplayName":"Shop","distance":2.5} the result has
        // a null logo; dropping "distance" throws the missing-property error below.
        _reader.endObject()
        return NetworkNearbyRetailerPreview(
            retailerId = retailerId ?: throw Util.missingProperty(
                "retailerId", "retailerId",
                _reader
            ),
            retailerDisplayName = retailerDisplayName ?: throw Util.missingProperty(
                "retailerDisplayName",
                "retailerDisplayName", _reader
            ),
            retailerLogo = retailerLogo,
            distance = distance ?: throw Util.missingProperty(
                "distance",
                "distance", _reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkNearbyRetailerPreview?
    ) {
        // Writing a null preview throws instead of emitting a JSON null; wrap this adapter with
        // nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("retailerId")
        retailerIdAdapter.toJson(writer, value_.retailerId)
        writer.name("retailerDisplayName")
        retailerIdAdapter.toJson(writer, value_.retailerDisplayName)
        writer.name("retailerLogo")
        retailerLogoAdapter.toJson(writer, value_.retailerLogo)
        // distance is always written as a number because the field is non-null.
        writer.name("distance")
        distanceAdapter.toJson(writer, value_.distance)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkNearbyRetailerPreview)"
    }
}
