/*
 * Reads and writes NetworkVideoAdReward values by handing both directions to one polymorphic Moshi
 * adapter keyed on the "type" field. Only the label "Offer" is registered, and it maps to
 * NetworkVideoAdOfferMetadata. Because the default value is null, any other or missing label comes
 * back from fromJson as null instead of throwing.
 */
package com.eldatra.data.videoads.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class NetworkVideoAdRewardJsonAdapter(
    moshi: Moshi,
): JsonAdapter<NetworkVideoAdReward>() {

    // Rewards are told apart by their "type" field; unknown types read as null.
    @Suppress("UNCHECKED_CAST")
    private val rewardAdapter: JsonAdapter<NetworkVideoAdReward> = PolymorphicJsonAdapterFactory
        .of(NetworkVideoAdReward::class.java, "type")
        .withSubtype(NetworkVideoAdOfferMetadata::class.java, "Offer")
        .withDefaultValue(null)
        .create(NetworkVideoAdReward::class.java, emptySet(), moshi) as JsonAdapter<NetworkVideoAdReward>

    override fun fromJson(reader: JsonReader): NetworkVideoAdReward? {
        return rewardAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: NetworkVideoAdReward?) {
        rewardAdapter.toJson(writer, value)
    }
}
