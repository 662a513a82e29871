/*
 * Picks the concrete spotlight subtype from the string under the "type" key and hands the object
 * to the adapter Moshi supplies for that subtype. The label is read from a peeked copy, so the
 * subtype adapter still sees "type" and drops it through its unknown-name branch.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class NetworkSpotlightJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSpotlight>() {
  private val polymorphicAdapter: JsonAdapter<NetworkSpotlight>

  init {
    // Subtypes are selected by the "type" label; unknown labels decode to null.
    val polymorphicAdapterFactory =
        PolymorphicJsonAdapterFactory.of(NetworkSpotlight::class.java, "type")
        .withSubtype(NetworkSpotlight.OfferCarousel::class.java, "OFFER_CAROUSEL")
        .withSubtype(NetworkSpotlight.ShopBannerImageSpotlight::class.java, "BANNER_IMAGE")
        .withSubtype(NetworkSpotlight.ShopMerchantCards::class.java, "SHOP_CATEGORY_CAROUSEL")
        .withSubtype(NetworkSpotlight.ShopMerchantSpecificSpotlight::class.java,
            "SHOP_MERCHANT_SPECIFIC")
        .withDefaultValue(null)
    @Suppress("UNCHECKED_CAST")
    polymorphicAdapter = polymorphicAdapterFactory.create(NetworkSpotlight::class.java,
        emptySet(), moshi) as JsonAdapter<NetworkSpotlight>
  }

  public override fun fromJson(reader: JsonReader): NetworkSpotlight? = polymorphicAdapter.fromJson(reader)

  /**
   * On write, the value's class selects its label, and "type" is emitted alongside that subtype's
   * fields. A value whose class is not registered above cannot be written.
   */
  public override fun toJson(writer: JsonWriter, `value`: NetworkSpotlight?) {
    polymorphicAdapter.toJson(writer, `value`)
  }
}
