/*
 * Reads and writes any NetworkReward through a Moshi polymorphic adapter built once in the
 * constructor. That adapter chooses among three subtypes by the JSON "type" label and delegates to
 * the adapter moshi provides for that subtype.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkRewardJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReward>() {

    // Picks the reward subtype from the "type" label; unknown labels read as null.
    private val adapter =
        PolymorphicJsonAdapterFactory
            .of(NetworkReward::class.java, "type")
            .withSubtype(NetworkGiftCard::class.java, "GIFT_CARD")
            .withSubtype(NetworkMerch::class.java, "MERCH")
            .withSubtype(NetworkSweepstake::class.java, "SWEEPSTAKE")
            .withDefaultValue(null)
            .create(
                NetworkReward::class.java,
                emptySet(),
                moshi,
            ) as JsonAdapter<NetworkReward>

    /**
     * Callers must check for null, since that is what an unrecognised label yields instead of an
     * exception.
     */
    override fun fromJson(reader: JsonReader): NetworkReward? = adapter.fromJson(reader)

    override fun toJson(
        writer: JsonWriter,
        value: NetworkReward?,
    ) = adapter.toJson(writer, value)
}
