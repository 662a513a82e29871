/*
 * Converts an OfferPreviewer to and from its JSON object, and all four keys are required. fromJson
 * fills nullable locals key by key and builds the value only after endObject, throwing for any key
 * that never appeared. When the object arrives through the polymorphic NetworkDiscoverability
 * adapter, its type label is not among these options, so it passes through the unknown-key branch.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkDiscoverability_OfferPreviewerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkDiscoverability.OfferPreviewer>() {
  /**
   * 59 equals 21 for the prefix, 37 for the nested class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("NetworkDiscoverability.OfferPreviewer").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("deeplink", "headerText",
      "linkText", "offerSuggestions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deeplink")

  /**
   * The element type is built with Types.newParameterizedType because a plain class token cannot
   * carry the List's element type.
   */
  private val offerSuggestionsAdapter: JsonAdapter<List<NetworkOfferSuggestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOfferSuggestion::class.java),
      emptySet(), "offerSuggestions")

  public override fun fromJson(reader: JsonReader): NetworkDiscoverability.OfferPreviewer {
    var deeplink: String? = null
    var headerText: String? = null
    var linkText: String? = null
    var offerSuggestions: List<NetworkOfferSuggestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
            "deeplink", reader)
        1 -> headerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerText",
            "headerText", reader)
        2 -> linkText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkText",
            "linkText", reader)
        // An empty array is accepted and yields an empty list; only a JSON null or an absent key
        // is rejected.
        3 -> offerSuggestions = offerSuggestionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("offerSuggestions", "offerSuggestions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkDiscoverability.OfferPreviewer(
        deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
        headerText = headerText ?: throw Util.missingProperty("headerText", "headerText", reader),
        linkText = linkText ?: throw Util.missingProperty("linkText", "linkText", reader),
        offerSuggestions = offerSuggestions ?: throw Util.missingProperty("offerSuggestions",
            "offerSuggestions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkDiscoverability.OfferPreviewer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.name("headerText")
    stringAdapter.toJson(writer, value_.headerText)
    writer.name("linkText")
    stringAdapter.toJson(writer, value_.linkText)
    writer.name("offerSuggestions")
    // Each suggestion is written inside a JSON array by the adapter Moshi supplies for
    // NetworkOfferSuggestion.
    offerSuggestionsAdapter.toJson(writer, value_.offerSuggestions)
    writer.endObject()
  }
}
