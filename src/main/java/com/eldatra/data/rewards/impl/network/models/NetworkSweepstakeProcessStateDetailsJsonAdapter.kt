/*
 * Reads and writes any of the three process-state subtypes by delegating to an adapter built by
 * Moshi's PolymorphicJsonAdapterFactory. That adapter picks the subtype from the object's
 * "processState" label.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Json adapter for parsing subtypes of the [NetworkSweepstakeProcessStateDetails] class.
 */
class NetworkSweepstakeProcessStateDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkSweepstakeProcessStateDetails>() {
    /**
     * Labels must match exactly: "COMPLETE", "LIVE" and "NOWDRAWING" select Complete, Live and
     * NowDrawing. No fallback is registered, so an unknown or absent label makes reading fail. On
     * writing, the label key is added to the output ahead of the subtype's own fields.
     */
    private val delegate: JsonAdapter<NetworkSweepstakeProcessStateDetails> = PolymorphicJsonAdapterFactory.of(
        NetworkSweepstakeProcessStateDetails::class.java,
        "processState"
    ).withSubtype(
        NetworkSweepstakeProcessStateDetails.Complete::class.java,
        "COMPLETE"
    ).withSubtype(
        NetworkSweepstakeProcessStateDetails.Live::class.java,
        "LIVE"
    ).withSubtype(
        NetworkSweepstakeProcessStateDetails.NowDrawing::class.java,
        "NOWDRAWING"
    ).create(
        NetworkSweepstakeProcessStateDetails::class.java,
        emptySet(),
        moshi
    ) as JsonAdapter<NetworkSweepstakeProcessStateDetails>

    override fun fromJson(reader: JsonReader): NetworkSweepstakeProcessStateDetails? {
        return delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: NetworkSweepstakeProcessStateDetails?) {
        delegate.toJson(writer, value)
    }
}
