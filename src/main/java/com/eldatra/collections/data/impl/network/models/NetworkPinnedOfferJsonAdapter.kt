/*
 * Reads and writes NetworkPinnedOffer as a JSON object whose only known key is "id". The id is
 * required, so both a JSON null and a missing key raise an error, while any other key is skipped.
 */
package com.eldatra.collections.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkPinnedOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPinnedOffer>() {

  private val options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): NetworkPinnedOffer {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here, while an absent key is only detected after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "id" appears more than once, the last value read is used.
    return NetworkPinnedOffer(
        id = id ?: throw missingProperty("id", "id", reader)
    )
  }

  /**
   * Writes the single id field; a null value_ throws rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NetworkPinnedOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("NetworkPinnedOffer").append(')')
  }
}
