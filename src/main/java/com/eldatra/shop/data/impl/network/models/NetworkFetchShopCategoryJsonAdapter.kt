/*
 * Chooses the concrete shop category class from the JSON "type" string and hands all reading and
 * writing to Moshi's polymorphic adapter.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class
NetworkFetchShopCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFetchShopCategory>() {
    // Labels DISCOVER, FEATURED, STANDARD and V2_STANDARD map to four subtypes;
    // withDefaultValue(null) makes an unrecognized label decode to null instead of throwing, so
    // fromJson can return null.
    @Suppress("UNCHECKED_CAST")
    private val polymorphicAdapter: JsonAdapter<NetworkFetchShopCategory> =
        PolymorphicJsonAdapterFactory.of(NetworkFetchShopCategory::class.java, "type").withSubtype(
            NetworkDiscoverCategory::class.java,
            "DISCOVER"
        ).withSubtype(NetworkFeaturedCategory::class.java, "FEATURED").withSubtype(NetworkStandardCategory::class.java,
        "STANDARD").withSubtype(NetworkStandardV2Category::class.java, "V2_STANDARD").withDefaultValue(null).create(
        NetworkFetchShopCategory::class.java, emptySet(), moshi) as JsonAdapter<NetworkFetchShopCategory>

    public override fun fromJson(reader: JsonReader): NetworkFetchShopCategory? =
        polymorphicAdapter.fromJson(reader)

    // On writing, the subtype's label is emitted under "type" together with that subtype's own
    // fields.
    public override fun toJson(writer: JsonWriter, value_: NetworkFetchShopCategory?): Unit {
        polymorphicAdapter.toJson(writer, value_)
    }
}
