/*
 * Converts NetworkDorvaLio to and from a JSON object whose single known key is "retailers". The
 * list itself is handed to a Moshi adapter for List<NetworkNearbyRetailer>, which in turn relies
 * on the retailer adapter for each element. Reading fails when the key is absent or null, and
 * writing fails on a null value.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class NetworkDorvaLioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDorvaLio>() {
    /**
     * Index 0 here must match the 0 branch in fromJson; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "retailers"
    )

    private val retailersAdapter: JsonAdapter<List<NetworkNearbyRetailer>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, NetworkNearbyRetailer::class.java
        ), emptySet(),
        "retailers"
    )

    override fun fromJson(reader: JsonReader): NetworkDorvaLio {
        var _reader = reader
        _reader.beginObject()
        var retailers: List<NetworkNearbyRetailer>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(
                    options
                )
            ) {
                -1 -> {
                    // Unknown keys, for example "total", are consumed together with their values
                    // so the loop can move on.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // A repeated "retailers" key overwrites the earlier list, so the last one wins.
                0 -> retailers = retailersAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "retailers", "retailers",
                        _reader
                    )
            }
        }
        _reader.endObject()
        return NetworkDorvaLio(
            retailers = retailers ?: throw Util.missingProperty(
                "retailers", "retailers", _reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkDorvaLio?
    ) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkDorvaLio)"
    }
}
