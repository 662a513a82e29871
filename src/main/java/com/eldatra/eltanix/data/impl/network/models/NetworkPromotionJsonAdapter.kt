/*
 * Converts NetworkPromotion to and from a JSON object whose keys title, subtitle and imageURL must
 * all be present as non-null strings. fromJson fills a nullable local for each key as it appears,
 * in any order, and skips unknown keys. It builds the result only after endObject, so a missing
 * key is reported once the object has been fully read. toJson writes the three keys in a fixed
 * order, and both directions share one String adapter.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPromotionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkPromotion>() {
  /**
   * selectName returns the position of a matched name here, so 0, 1 and 2 must line up with the
   * when branches in fromJson; reordering these names would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "imageURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): NetworkPromotion {
    var title: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null fails at once through unexpectedNull, while a key that never appears
      // fails later through missingProperty.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        // The JSON key is imageURL but the property is imageUrl, so the error names both.
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkPromotion(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkPromotion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  /**
   * The capacity 38 is exactly the output length: 21 characters for GeneratedJsonAdapter(, 16 for
   * NetworkPromotion and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("NetworkPromotion").append(')')
  }
}
