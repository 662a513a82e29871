/*
 * Reads and writes the offer carousel spotlight, whose single field "offerSuggestions" is an
 * optional list of offer suggestions. Element handling is delegated to a list adapter built from
 * the parameterized type List<NetworkOfferSuggestion>. Each element therefore goes through
 * whatever adapter Moshi resolves for NetworkOfferSuggestion.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NetworkSpotlight_OfferCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSpotlight.OfferCarousel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offerSuggestions")

  private val listOfNetworkOfferSuggestionAdapter: JsonAdapter<List<NetworkOfferSuggestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOfferSuggestion::class.java),
      emptySet(), "offerSuggestions")

  public override fun fromJson(reader: JsonReader): NetworkSpotlight.OfferCarousel {
    var offerSuggestions: List<NetworkOfferSuggestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null or presence check: an absent key and a JSON null both leave
        // offerSuggestions null, and the carousel is still built.
        0 -> offerSuggestions = listOfNetworkOfferSuggestionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkSpotlight.OfferCarousel(
        offerSuggestions = offerSuggestions
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: NetworkSpotlight.OfferCarousel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerSuggestions")
    // A null list is passed straight to the list adapter; whether the key then appears as null
    // depends on the writer's serializeNulls setting.
    listOfNetworkOfferSuggestionAdapter.toJson(writer, `value`.offerSuggestions)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkSpotlight.OfferCarousel)"
}
