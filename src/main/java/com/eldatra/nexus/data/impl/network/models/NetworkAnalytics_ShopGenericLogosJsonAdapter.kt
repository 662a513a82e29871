/*
 * Converts between a JSON object and NetworkAnalytics.ShopGenericLogos, whose two string fields
 * are both required. fromJson collects values into local nullable variables while walking the
 * keys, and builds the object only after the closing brace, so an absent key is reported then.
 * toJson writes both keys in a fixed order.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [NetworkAnalytics.ShopGenericLogos].
 */
internal class NetworkAnalytics_ShopGenericLogosJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkAnalytics.ShopGenericLogos>() {
  /**
   * Position in this list is what selectName returns, so 0 means type, 1 means pageType and -1
   * means any other key; reordering these names breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("type",
          "pageType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): NetworkAnalytics.ShopGenericLogos {
    var type: String? = null
    var pageType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required string throws at once, while a repeated key just overwrites
        // the earlier value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> pageType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageType", "pageType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkAnalytics.ShopGenericLogos(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        pageType = pageType ?: throw Util.missingProperty("pageType", "pageType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkAnalytics.ShopGenericLogos?) {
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
   * The capacity of 55 is the exact length: 21 characters of GeneratedJsonAdapter( plus 33 of the
   * type name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NetworkAnalytics.ShopGenericLogos").append(')') }
}
