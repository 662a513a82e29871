/*
 * Applies the same read-and-collect pattern to the static spotlight accessory, which carries a
 * single required string, "text". Keys other than "text" are skipped, and a JSON null or an absent
 * "text" throws. toJson writes an object holding only "text", so extra incoming keys are lost on a
 * round trip.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class NetworkSpotlightAccessory_ShopStaticSpotlightAccessoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSpotlightAccessory.ShopStaticSpotlightAccessory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun fromJson(reader: JsonReader): NetworkSpotlightAccessory.ShopStaticSpotlightAccessory {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "text" appears twice the last value wins, but a null on any occurrence throws even
        // when an earlier value was valid.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so unknown
          // keys cannot leave the reader out of step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkSpotlightAccessory.ShopStaticSpotlightAccessory(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      `value`: NetworkSpotlightAccessory.ShopStaticSpotlightAccessory?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, `value`.text)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(NetworkSpotlightAccessory.ShopStaticSpotlightAccessory)"
}
