/*
 * Lets Moshi read and write the NetworkMerchVariant subtypes through a polymorphic delegate keyed
 * on a type property. It uses the same three labels as NetworkMerchRedemptionVariantJsonAdapter,
 * but with a different label key and different subtype classes.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * This class serves as an adapter to parse JSON objects into the NetworkMerchVariant subclasses.
 */
internal class NetworkMerchVariantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkMerchVariant>() {

    /**
     * The cast is unchecked because create returns a wildcard-typed adapter. That adapter is
     * non-null here because the requested type is the base type itself, with no annotations.
     */
    private val delegate: JsonAdapter<NetworkMerchVariant> =
        PolymorphicJsonAdapterFactory.of(NetworkMerchVariant::class.java, "type")
        .withSubtype(NetworkColoredVariant::class.java, "COLORED")
        .withSubtype(NetworkGenericVariant::class.java, "DEFAULT")
        .withSubtype(NetworkShirtVariant::class.java, "SHIRT")
            .create(NetworkMerchVariant::class.java, emptySet(), moshi)
            as JsonAdapter<NetworkMerchVariant>

    override fun fromJson(reader: JsonReader): NetworkMerchVariant? = delegate.fromJson(reader)

    override fun toJson(
        writer: JsonWriter,
        value: NetworkMerchVariant?
    ) = delegate.toJson(writer, value)
}
