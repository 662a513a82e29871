/*
 * Maps a JSON prize to NetworkItem or NetworkPoints according to its prizeType value, and forwards
 * both reading and writing to a polymorphic delegate built once from the Moshi instance.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class NetworkPrizeJsonAdapter (moshi: Moshi) : JsonAdapter<NetworkPrize>() {

    /**
     * No default value is set on the factory, so an unknown or missing prizeType fails to read
     * instead of giving null.
     */
    private val delegate: JsonAdapter<NetworkPrize> =
        PolymorphicJsonAdapterFactory.of(NetworkPrize::class.java, "prizeType")
            .withSubtype(NetworkPrize.NetworkItem::class.java, "ITEM_PRIZE")
            .withSubtype(NetworkPrize.NetworkPoints::class.java, "POINTS_PRIZE")
            .create(NetworkPrize::class.java, emptySet(), moshi)
            as JsonAdapter<NetworkPrize>

    override fun toJson(writer: JsonWriter, value: NetworkPrize?) = delegate.toJson(writer, value)

    override fun fromJson(reader: JsonReader): NetworkPrize? = delegate.fromJson(reader)

}
