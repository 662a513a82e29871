/*
 * Decodes and encodes the sealed NetworkSpotlightAccessory by delegating every call to a Moshi
 * polymorphic adapter. That adapter maps "SHOP_EXCLUSIONS" and "STATIC_TEXT" to the two subtypes.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Picks the accessory subtype from its "type" label.
 */
internal class NetworkSpotlightAccessoryJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSpotlightAccessory>(){
    /**
     * Built once per instance, and each subtype's own adapter comes from the same Moshi.
     */
    val polymorphicAdapter: JsonAdapter<NetworkSpotlightAccessory> = PolymorphicJsonAdapterFactory
        .of(
            NetworkSpotlightAccessory::class.java,
            "type",
        )
        .withSubtype(NetworkSpotlightAccessory.ShopExclusionsSpotlightAccessory::class.java, "SHOP_EXCLUSIONS")
        .withSubtype(NetworkSpotlightAccessory.ShopStaticSpotlightAccessory::class.java, "STATIC_TEXT")
        .withDefaultValue(null) // Unknown labels read as null.
        .create(NetworkSpotlightAccessory::class.java, emptySet(), moshi) as JsonAdapter<NetworkSpotlightAccessory>

    /**
     * For {"type":"STATIC_TEXT","text":"x"} this yields ShopStaticSpotlightAccessory with text
     * "x".
     */
    override fun fromJson(reader: JsonReader): NetworkSpotlightAccessory? {
        return polymorphicAdapter.fromJson(reader)
    }

    /**
     * Writing also goes through the polymorphic adapter, which adds the type label that matches
     * the subtype.
     */
    override fun toJson(writer: JsonWriter, value: NetworkSpotlightAccessory?) {
        polymorphicAdapter.toJson(writer, value)
    }
}
