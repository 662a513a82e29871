/*
 * Decodes and encodes search result items by reading their "type" string and passing the item to
 * the adapter of the class registered under that label. The delegate is built once per adapter
 * instance from the given Moshi, and fromJson and toJson only forward to it. Brand and lexical
 * brand labels share one class, as do the semantic and lexical offer labels.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.io.IOException

class NetworkSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSearchResult>() {
    /**
     * The factory's create returns an untyped adapter, hence the cast. No fallback is set, so
     * decoding an item whose label is not listed here fails.
     */
    @Suppress("UNCHECKED_CAST")
    private val polymorphicAdapter: JsonAdapter<NetworkSearchResult> =
        PolymorphicJsonAdapterFactory.of(NetworkSearchResult::class.java, "type")
            .withSubtype(NetworkBrandGridSearchResult::class.java, "BRAND_GRID")
            .withSubtype(NetworkBrandSearchResult::class.java, "BRAND_RESULT")
            .withSubtype(NetworkBrandSearchResult::class.java, "BRAND_LEXICAL_RESULT")
            .withSubtype(NetworkDividerSearchResult::class.java, "DIVIDER")
            .withSubtype(NetworkHeaderSearchResult::class.java, "HEADER")
            .withSubtype(NetworkOfferSearchResult::class.java, "OFFER_SEMANTIC_RESULT")
            .withSubtype(NetworkOfferSearchResult::class.java, "OFFER_LEXICAL_RESULT")
            .withSubtype(NetworkPlaySearchResult::class.java, "FETCH_PLAY_TILE")
            .withSubtype(NetworkShopSearchResult::class.java, "SHOP_TILE")
            .create(NetworkSearchResult::class.java, emptySet(), moshi) as JsonAdapter<NetworkSearchResult>

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkSearchResult? = polymorphicAdapter.fromJson(reader)

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, `value`: NetworkSearchResult?) {
        polymorphicAdapter.toJson(writer, value)
    }
}
