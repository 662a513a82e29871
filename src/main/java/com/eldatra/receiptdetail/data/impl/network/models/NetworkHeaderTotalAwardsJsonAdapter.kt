/*
 * Reads and writes NetworkHeaderTotalAwards as one of three subtypes, chosen by the string in the
 * JSON "type" field. The class builds one polymorphic adapter from the given Moshi when it is
 * constructed, and both directions forward to it.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class NetworkHeaderTotalAwardsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkHeaderTotalAwards?>() {
    // Picks the subtype from the "type" label.
    @Suppress("UNCHECKED_CAST")
    private val adapter = PolymorphicJsonAdapterFactory.of(NetworkHeaderTotalAwards::class.java, "type")
        .withSubtype(NetworkHeaderTotalAwards.Points::class.java, "POINTS")
        .withSubtype(NetworkHeaderTotalAwards.PointsAndSparks::class.java, "POINTS_AND_SPARKS")
        .withSubtype(NetworkHeaderTotalAwards.Sparks::class.java, "SPARKS")
        .create(NetworkHeaderTotalAwards::class.java, emptySet(), moshi) as JsonAdapter<NetworkHeaderTotalAwards>

    /**
     * The "type" label picks the subtype adapter, and only the three registered labels are mapped,
     * since no fallback subtype is configured.
     */
    override fun fromJson(reader: JsonReader): NetworkHeaderTotalAwards? = adapter.fromJson(reader)


    /**
     * The value's runtime class picks the subtype adapter and also sets the "type" label that is
     * written out.
     */
    override fun toJson(writer: JsonWriter, value: NetworkHeaderTotalAwards?) = adapter.toJson(writer, value)
}
