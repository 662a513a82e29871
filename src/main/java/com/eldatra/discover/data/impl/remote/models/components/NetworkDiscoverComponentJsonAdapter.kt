/*
 * Reads and writes any discover component through one Moshi polymorphic adapter. The adapter picks
 * the concrete section class from the componentType label and lets that class's own adapter handle
 * the rest of the object. When writing, it emits the label matching the value's class along with
 * its fields.
 */
package com.eldatra.discover.data.impl.remote.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/** JSON adapter for [NetworkDiscoverComponent] that picks the subtype from the "componentType" label. */
class NetworkDiscoverComponentJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscoverComponent>() {
    /**
     * Each withSubtype pairs a class with a label; for example, an object whose componentType is
     * CLUB_SHELF decodes as NetworkDiscoverClubSection. withDefaultValue(null) makes an
     * unregistered label decode to null instead of throwing, which is why fromJson can return
     * null.
     */
    private val componentAdapter: JsonAdapter<NetworkDiscoverComponent> =
        PolymorphicJsonAdapterFactory.of(
            NetworkDiscoverComponent
                ::class
                .java,
            "componentType",
        ).withSubtype(
            NetworkDiscoverCarouselSection::class.java,
            "CAROUSEL",
        ).withSubtype(
            NetworkDiscoverBoostShelf::class.java,
            "BOOST_SHELF",
        ).withSubtype(
            NetworkDiscoverClubSection::class.java,
            "CLUB_SHELF",
        ).withSubtype(
            NetworkDiscoverDorvaLioSection::class.java,
            "RETAILER_SHELF",
        ).withSubtype(
            NetworkDiscoverOfferShelf::class.java,
            "OFFER_SHELF",
        ).withSubtype(
            NetworkDiscoverShopShelf::class.java,
            "MERCHANT_SHELF",
        ).withDefaultValue(null)
            .create(
                NetworkDiscoverComponent::class.java,
                emptySet(),
                moshi,
            ) as JsonAdapter<NetworkDiscoverComponent>

    override fun fromJson(reader: JsonReader): NetworkDiscoverComponent? = componentAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverComponent?) {
        componentAdapter.toJson(writer, value)
    }
}
