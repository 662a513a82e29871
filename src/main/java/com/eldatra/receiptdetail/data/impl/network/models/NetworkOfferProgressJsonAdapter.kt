/*
 * Decodes and encodes NetworkOfferProgress by delegating to a Moshi polymorphic adapter that picks
 * the subtype from the "type" key: COUNT, PERCENTAGE or SEGMENTED.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkOfferProgressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferProgress>() {
    /**
     * withDefaultValue(null) makes an unrecognised type label decode to null instead of failing,
     * so callers must accept a null progress.
     */
    private val polymorphicAdapter: JsonAdapter<NetworkOfferProgress> =
        PolymorphicJsonAdapterFactory.of(
            NetworkOfferProgress::class.java,
            "type",
        ).withSubtype(
            NetworkOfferProgress.Count::class.java,
            "COUNT",
        ).withSubtype(
            NetworkOfferProgress.Percentage::class.java,
            "PERCENTAGE",
        ).withSubtype(
            NetworkOfferProgress.Segmented::class.java,
            "SEGMENTED",
        ).withDefaultValue(null).create(NetworkOfferProgress::class.java, emptySet(), moshi).let {
            // create returns an adapter with an unknown type parameter, hence the unchecked cast
            // back to NetworkOfferProgress.
            @Suppress("UNCHECKED_CAST")
            it as JsonAdapter<NetworkOfferProgress>
        }

    override fun fromJson(reader: JsonReader): NetworkOfferProgress? = polymorphicAdapter.fromJson(reader)

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferProgress?,
    ) {
        polymorphicAdapter.toJson(writer, value)
    }
}
