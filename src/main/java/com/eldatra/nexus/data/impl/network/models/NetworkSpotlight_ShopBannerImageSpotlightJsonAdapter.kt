/*
 * Maps the banner image spotlight to and from a JSON object holding one required string,
 * "imageUrl". Any string value, including an empty one, is accepted as is, with no check of its
 * form. A null or missing "imageUrl" throws.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class NetworkSpotlight_ShopBannerImageSpotlightJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSpotlight.ShopBannerImageSpotlight>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * Example: {"imageUrl":"a","extra":1} yields imageUrl "a" with "extra" skipped.
   * {"imageUrl":null} throws during the read, and {} throws after endObject.
   */
  public override fun fromJson(reader: JsonReader): NetworkSpotlight.ShopBannerImageSpotlight {
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkSpotlight.ShopBannerImageSpotlight(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
    )
  }

  /**
   * The output always holds exactly one key, whatever other keys the JSON it was read from
   * carried.
   */
  public override fun toJson(writer: JsonWriter,
      `value`: NetworkSpotlight.ShopBannerImageSpotlight?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, `value`.imageUrl)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(NetworkSpotlight.ShopBannerImageSpotlight)"
}
