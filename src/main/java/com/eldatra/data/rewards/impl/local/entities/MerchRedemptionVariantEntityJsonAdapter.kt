/*
 * Reads and writes merch variants through one polymorphic adapter that is built once at
 * construction. That adapter maps the labels COLORED, DEFAULT and SHIRT to three concrete classes,
 * and both overrides simply forward to it.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class MerchRedemptionVariantEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchRedemptionVariantEntity>() {
    // Picks the concrete variant from the "merchType" label.
    @Suppress("UNCHECKED_CAST")
    val runtimeAdapter: JsonAdapter<MerchRedemptionVariantEntity> =
        PolymorphicJsonAdapterFactory.of(MerchRedemptionVariantEntity::class.java, "merchType")
            .withSubtype(MerchRedemptionColoredVariantEntity::class.java, "COLORED")
            .withSubtype(MerchRedemptionGenericVariantEntity::class.java, "DEFAULT")
            .withSubtype(MerchRedemptionShirtVariantEntity::class.java, "SHIRT")
            .create(MerchRedemptionVariantEntity::class.java, emptySet(), moshi)
            as JsonAdapter<MerchRedemptionVariantEntity>

    /**
     * Returns what the polymorphic adapter decodes. No default subtype is registered, so an object
     * whose merchType matches none of the three labels fails to decode instead of returning a
     * fallback.
     */
    override fun fromJson(reader: JsonReader): MerchRedemptionVariantEntity? =
        runtimeAdapter.fromJson(reader)

    /**
     * When writing, the polymorphic adapter adds the merchType label that matches the value's
     * concrete class.
     */
    override fun toJson(writer: JsonWriter, value_: MerchRedemptionVariantEntity?) {
        runtimeAdapter.toJson(writer, value_)
    }
}
