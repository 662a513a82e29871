/*
 * Converts NetworkNearbyRetailerPreviews to and from a JSON object with a single "retailers" key.
 * The array is handed to a List adapter whose elements go through the preview adapter. It follows
 * the same steps as the NetworkDorvaLio adapter, but with preview elements.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class NetworkNearbyRetailerPreviewsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkNearbyRetailerPreviews>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "retailers"
    )

    /**
     * Resolved once at construction. Every element in the array must parse as a
     * NetworkNearbyRetailerPreview, or the whole read fails.
     */
    private val retailersAdapter: JsonAdapter<List<NetworkNearbyRetailerPreview>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkNearbyRetailerPreview::class.java
        ),
        emptySet(),
        "retailers"
    )

    override fun fromJson(reader: JsonReader): NetworkNearbyRetailerPreviews {
        var _reader = reader
        _reader.beginObject()
        var retailers: List<NetworkNearbyRetailerPreview>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(
                    options
                )
            ) {
                -1 -> {
                    // Unrecognised keys are discarded together with their values.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // An empty array is accepted as an empty list; only a null value or a missing key
                // is rejected.
                0 -> retailers = retailersAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "retailers",
                        "retailers", _reader
                    )
            }
        }
        _reader.endObject()
        return NetworkNearbyRetailerPreviews(
            retailers = retailers ?: throw Util.missingProperty(
                "retailers", "retailers",
                _reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkNearbyRetailerPreviews?
    ) {
        // A null wrapper cannot be written; use nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("retailers")
        retailersAdapter.toJson(writer, value_.retailers)
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkNearbyRetailerPreviews)"
    }
}
