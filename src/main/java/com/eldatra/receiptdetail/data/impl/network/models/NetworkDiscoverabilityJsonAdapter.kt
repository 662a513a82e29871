/*
 * Wraps Moshi's polymorphic adapter, so every read and write of NetworkDiscoverability goes
 * through one fixed table of subtypes built once per adapter instance.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 *  Delegates to a polymorphic adapter keyed by the `type` label; unknown labels read as `null`.
 */
class NetworkDiscoverabilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDiscoverability>() {
    /**
     * Only OfferPreviewer is registered, under OFFER_PREVIEWER, so adding a subtype to the sealed
     * interface also needs a withSubtype call here. The cast is needed because create returns an
     * adapter without a type argument.
     */
    private val delegate: JsonAdapter<NetworkDiscoverability> =
        PolymorphicJsonAdapterFactory.of(NetworkDiscoverability::class.java, "type")
            .withSubtype(NetworkDiscoverability.OfferPreviewer::class.java, "OFFER_PREVIEWER")
            .withDefaultValue(null)
            .create(NetworkDiscoverability::class.java, emptySet(), moshi) as JsonAdapter<NetworkDiscoverability>

    override fun fromJson(reader: JsonReader): NetworkDiscoverability? {
        return delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverability?) {
        delegate.toJson(writer, value)
    }
}
