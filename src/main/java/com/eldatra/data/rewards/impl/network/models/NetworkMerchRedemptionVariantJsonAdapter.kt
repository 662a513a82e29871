/*
 * Reads and writes NetworkMerchRedemptionVariant through a polymorphic delegate that picks the
 * concrete class from the string under the merchType key inside the variant object. Both overrides
 * simply forward to that delegate, which is built once at construction.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class NetworkMerchRedemptionVariantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkMerchRedemptionVariant>() {
    /**
     * COLORED, DEFAULT and SHIRT select the three redemption subtypes. No default is set, so any
     * other label, or a missing one, makes reading fail.
     */
    private val delegate: JsonAdapter<NetworkMerchRedemptionVariant> =
        PolymorphicJsonAdapterFactory.of(NetworkMerchRedemptionVariant::class.java, "merchType")
        .withSubtype(NetworkRedemptionColoredVariant::class.java, "COLORED")
        .withSubtype(NetworkRedemptionGenericVariant::class.java,
            "DEFAULT")
        .withSubtype(NetworkRedemptionShirtVariant::class.java, "SHIRT")
        .create(NetworkMerchRedemptionVariant::class.java, emptySet(), moshi)
            as JsonAdapter<NetworkMerchRedemptionVariant>

    override fun fromJson(reader: JsonReader): NetworkMerchRedemptionVariant? =
        delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value_: NetworkMerchRedemptionVariant?) =
        delegate.toJson(writer, value_)
}
