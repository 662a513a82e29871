/*
 * Reads and writes any NetworkRedemption through one Moshi polymorphic adapter built in the
 * constructor. That adapter uses the JSON "type" label to choose among three subtypes, then
 * delegates to the adapter moshi provides for that subtype.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkRedemptionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRedemption>() {

    // Picks the redemption subtype from the "type" label of the JSON object.
    private val adapter =
        PolymorphicJsonAdapterFactory
            .of(NetworkRedemption::class.java, "type")
            .withSubtype(NetworkGiftCardRedemption::class.java, "GIFT_CARD")
            .withSubtype(NetworkMerchRedemption::class.java, "MERCH")
            .withSubtype(NetworkSweepstakeRedemption::class.java, "SWEEPSTAKE")
            .create(
                NetworkRedemption::class.java,
                emptySet(),
                moshi,
            ) as JsonAdapter<NetworkRedemption>

    /**
     * With no default value registered, an unknown or missing label makes this throw a
     * JsonDataException instead of returning null.
     */
    override fun fromJson(reader: JsonReader): NetworkRedemption? = adapter.fromJson(reader)

    override fun toJson(
        writer: JsonWriter,
        value: NetworkRedemption?,
    ) = adapter.toJson(writer, value)
}
