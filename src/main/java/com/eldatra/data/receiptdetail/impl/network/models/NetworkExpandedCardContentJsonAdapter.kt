/*
 * Reads and writes NetworkExpandedCardContent by handing each call to a Moshi polymorphic adapter,
 * which picks the concrete subtype from the JSON "type" field. The delegate is built once per
 * instance from the given Moshi, and fromJson and toJson only forward to it.
 */
package com.eldatra.data.receiptdetail.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkExpandedCardContentJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkExpandedCardContent>() {
  /**
   * Both "PPD" and "PARTNER_TOP_UP" read into PointPerDollar. No default is set, so an unlisted or
   * missing "type" label makes reading fail.
   */
  val adapter: JsonAdapter<NetworkExpandedCardContent> =
      PolymorphicJsonAdapterFactory.of(NetworkExpandedCardContent::class.java, "type")
          .withSubtype(NetworkExpandedCardContent.Club::class.java, "CLUB")
          .withSubtype(NetworkExpandedCardContent.Offer::class.java, "OFFER")
          .withSubtype(NetworkExpandedCardContent.PointPerDollar::class.java, "PPD")
          .withSubtype(NetworkExpandedCardContent.PointPerDollar::class.java, "PARTNER_TOP_UP")
          .create(NetworkExpandedCardContent::class.java, emptySet(), moshi) as JsonAdapter<NetworkExpandedCardContent>

  override fun fromJson(reader: JsonReader): NetworkExpandedCardContent? {
    return adapter.fromJson(reader)
  }

  override fun toJson(writer: JsonWriter, value: NetworkExpandedCardContent?) {
    adapter.toJson(writer, value)
  }
}
