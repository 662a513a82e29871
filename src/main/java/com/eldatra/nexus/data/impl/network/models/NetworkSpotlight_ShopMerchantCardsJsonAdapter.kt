/*
 * Handles the merchant cards spotlight, an object whose only field "shopSuggestions" is an
 * optional list decoded by a List<NetworkShopMerchantCard> adapter. Unlike the string-based
 * adapters alongside it, this one requires nothing. {} decodes to a model with a null list, while
 * an empty array decodes to an empty list, and the two cases stay distinct in the model.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NetworkSpotlight_ShopMerchantCardsJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSpotlight.ShopMerchantCards>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shopSuggestions")

  private val listOfNetworkShopMerchantCardAdapter: JsonAdapter<List<NetworkShopMerchantCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkShopMerchantCard::class.java),
      emptySet(), "shopSuggestions")

  public override fun fromJson(reader: JsonReader): NetworkSpotlight.ShopMerchantCards {
    var shopSuggestions: List<NetworkShopMerchantCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An exception thrown while decoding any element propagates out of the list adapter and
        // aborts the whole spotlight.
        0 -> shopSuggestions = listOfNetworkShopMerchantCardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkSpotlight.ShopMerchantCards(
        shopSuggestions = shopSuggestions
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: NetworkSpotlight.ShopMerchantCards?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shopSuggestions")
    // A null list goes through the list adapter unchanged, so the writer's serializeNulls setting
    // decides whether "shopSuggestions" is written.
    listOfNetworkShopMerchantCardAdapter.toJson(writer, `value`.shopSuggestions)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(NetworkSpotlight.ShopMerchantCards)"
}
