/*
 * Converts between a JSON object and NetworkAnalytics.ShopPromoAll, which carries only the
 * required strings type and pageType. fromJson gathers both values while looping over the keys and
 * fails after the object ends if either is absent; toJson writes them back in the same order.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [NetworkAnalytics.ShopPromoAll].
 */
internal class NetworkAnalytics_ShopPromoAllJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkAnalytics.ShopPromoAll>() {
  /**
   * selectName maps type to 0 and pageType to 1 by position here, and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("type",
          "pageType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): NetworkAnalytics.ShopPromoAll {
    var type: String? = null
    var pageType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Rejects an explicit JSON null immediately; a duplicated key keeps its last value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> pageType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageType", "pageType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, and missingProperty reports it with the
    // reader's path.
    return NetworkAnalytics.ShopPromoAll(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        pageType = pageType ?: throw Util.missingProperty("pageType", "pageType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkAnalytics.ShopPromoAll?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("pageType")
    stringAdapter.toJson(writer, value_.pageType)
    writer.endObject()
  }

  /**
   * 51 is exactly 21 characters of the prefix, 29 of the type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("NetworkAnalytics.ShopPromoAll").append(')') }
}
