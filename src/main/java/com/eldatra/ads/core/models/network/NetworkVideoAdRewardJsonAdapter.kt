/*
 * Hands all reading and writing of NetworkVideoAdReward to Moshi's polymorphic adapter, which uses
 * the "type" key to choose a subtype; only "Offer", mapped to NetworkVideoAdOfferMetadata, is
 * registered.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The factory's create returns an untyped adapter, so the cast needs this suppression.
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

    override fun fromJson(reader: JsonReader): NetworkVideoAdReward? = polymorphicAdapter.fromJson(reader)

    override fun toJson(
        writer: JsonWriter,
        value: NetworkVideoAdReward?,
    ) {
        // Writing puts the "Offer" label into the output along with the subtype's own fields.
        polymorphicAdapter.toJson(writer, value)
    }
}
