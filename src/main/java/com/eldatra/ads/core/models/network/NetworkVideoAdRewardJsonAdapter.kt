package com.eldatra.ads.core.models.network

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiadapters.PolymorphicJsonAdapterFactory

/**
 * The cast is unchecked because the factory returns an adapter typed to Any.
 */
@Suppress("UNCHECKED_CAST")
class NetworkVideoAdRewardJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkVideoAdReward>() {
    // Picks the subtype by the "type" label; unknown labels read as null.
    private val polymorphicAdapter: JsonAdapter<NetworkVideoAdReward> =
        PolymorphicJsonAdapterFactory
            .of(
                NetworkVideoAdReward::class.java,
                "type",
            ).withSubtype(
                NetworkVideoAdOfferMetadata::class.java,
                "Offer",
            ).withDefaultValue(null)
            .create(NetworkVideoAdReward::class.java, emptySet(), moshi) as JsonAdapter<NetworkVideoAdReward>

    /**
     * Returns null for an unrecognised type label, so reward stays nullable on NetworkVideoAd.
     */
    override fun fromJson(reader: JsonReader): NetworkVideoAdReward? = polymorphicAdapter.fromJson(reader)

    override fun toJson(
        writer: JsonWriter,
        value: NetworkVideoAdReward?,
    ) {
        polymorphicAdapter.toJson(writer, value)
    }
}
