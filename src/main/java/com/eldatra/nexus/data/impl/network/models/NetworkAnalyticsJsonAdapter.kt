/*
 * Decodes and encodes NetworkAnalytics by handing the work to an adapter from
 * PolymorphicJsonAdapterFactory that is keyed on the JSON "type" field. When reading, the factory
 * peeks at the label, picks the matching subtype and then parses the whole object with that
 * subtype's adapter, so the subtype still sees its own required type field. Both overrides just
 * forward to this one adapter.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkAnalyticsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAnalytics>() {
    /**
     * Labels other than the six listed here decode to null instead of throwing. The cast is needed
     * because create returns an untyped, nullable adapter.
     */
    private val polymorphicAdapter = PolymorphicJsonAdapterFactory.of(
        NetworkAnalytics::class.java,
        "type",
    )
        .withSubtype(
            NetworkAnalytics.OfferCarousel::class.java,
            "OFFER_CAROUSEL",
        )
        .withSubtype(
            NetworkAnalytics.ShopCategoryMapping::class.java,
            "SHOP_CATEGORY_MAPPING",
        )
        .withSubtype(
            NetworkAnalytics.ShopGenericCategory::class.java,
            "SHOP_GENERIC_CATEGORY",
        )
        .withSubtype(
            NetworkAnalytics.ShopGenericLogos::class.java,
            "SHOP_GENERIC_LOGOS",
        )
        .withSubtype(
            NetworkAnalytics.ShopMerchantSpecific::class.java,
            "SHOP_MERCHANT_SPECIFIC",
        )
        .withSubtype(
            NetworkAnalytics.ShopPromoAll::class.java,
            "SHOP_PROMO_ALL",
        )
        .withDefaultValue(null)
        .create(NetworkAnalytics::class.java, emptySet(), moshi) as JsonAdapter<NetworkAnalytics>

    override fun fromJson(reader: JsonReader): NetworkAnalytics? {
        return polymorphicAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: NetworkAnalytics?) {
        polymorphicAdapter.toJson(writer, value)
    }
}
