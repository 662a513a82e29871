/*
 * Converts a JSON object with a single required name string to and from NetworkMerchantInclusion,
 * and skips any other keys on read.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkMerchantInclusionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkMerchantInclusion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): NetworkMerchantInclusion {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here with unexpectedNull, while an absent key fails with
          // missingProperty after the object closes.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkMerchantInclusion(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Writes only the name key; a null model is rejected with NullPointerException.
   */
  override fun toJson(writer: JsonWriter, kNetworkMerchantInclusion: NetworkMerchantInclusion?) {
    if (kNetworkMerchantInclusion == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, kNetworkMerchantInclusion.name)
    writer.endObject()
  }

  /**
   * 46 is the exact result length: 21 prefix characters, 24 for the model name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkMerchantInclusion").append(')') }
}
