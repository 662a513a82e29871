/*
 * Decodes NetworkOfferProgress JSON into the Percentage or Segmented subtype chosen by its "type"
 * label, and encodes subtypes back with that label, by delegating both directions to one Moshi
 * polymorphic adapter built at construction.
 */
package com.eldatra.data.receiptdetail.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkOfferProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOfferProgress>() {

    /**
     * With no default value set, a missing or unrecognised "type" makes decoding throw a
     * JsonDataException.
     */
    private val polymorphicAdapter = PolymorphicJsonAdapterFactory.of(
        baseType = NetworkOfferProgress::class.java,
        labelKey = "type"
    )
        .withSubtype(NetworkOfferProgress.Percentage::class.java, "PERCENTAGE")
        .withSubtype(NetworkOfferProgress.Segmented::class.java, "SEGMENTED")
        .create(NetworkOfferProgress::class.java, emptySet(), moshi) as JsonAdapter<NetworkOfferProgress>

    override fun fromJson(reader: JsonReader): NetworkOfferProgress? = polymorphicAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: NetworkOfferProgress?): Unit = polymorphicAdapter.toJson(writer, value)
}
