/*
 * Decodes and encodes the exclusions spotlight accessory as a JSON object with two required string
 * fields, "text" and "merchantId". fromJson walks the object key by key and collects each field
 * into a local nullable. It builds the model only after the closing brace, so key order does not
 * matter and a later duplicate key overwrites an earlier one. toJson writes both fields back in a
 * fixed order.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class NetworkSpotlightAccessory_ShopExclusionsSpotlightAccessoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSpotlightAccessory.ShopExclusionsSpotlightAccessory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "merchantId")

  /**
   * One String adapter serves both fields; the "text" argument only names the field in lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun fromJson(reader: JsonReader): NetworkSpotlightAccessory.ShopExclusionsSpotlightAccessory {
    var text: String? = null
    var merchantId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here at once with Util.unexpectedNull rather than being left for
        // the missing-field check after the loop.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> merchantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
            "merchantId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null at this point was absent from the object, and Util.missingProperty
    // throws for it.
    return NetworkSpotlightAccessory.ShopExclusionsSpotlightAccessory(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      `value`: NetworkSpotlightAccessory.ShopExclusionsSpotlightAccessory?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, `value`.text)
    writer.name("merchantId")
    stringAdapter.toJson(writer, `value`.merchantId)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(NetworkSpotlightAccessory.ShopExclusionsSpotlightAccessory)"
}
