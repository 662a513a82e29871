/*
 * Decodes and encodes the merchant-specific spotlight, an object of six string fields matched by
 * index through the options table. Five of them, "merchantIcon", "ppdText", "leftBackgroundImage",
 * "rightBackgroundImage" and "logoBadge", are required and read through stringAdapter.
 * "strikethroughText" alone is optional and uses nullableStringAdapter. fromJson gathers all six
 * into locals before building the model, and toJson writes them back in the options order.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class NetworkSpotlight_ShopMerchantSpecificSpotlightJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSpotlight.ShopMerchantSpecificSpotlight>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches below depend
   * on this order; inserting a name would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantIcon", "ppdText",
      "strikethroughText", "leftBackgroundImage", "rightBackgroundImage", "logoBadge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantIcon")

  /**
   * Both adapters come from the same String lookup and differ only in declared type, which lets
   * strikethroughText hold null without a check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "strikethroughText")

  public override fun fromJson(reader: JsonReader): NetworkSpotlight.ShopMerchantSpecificSpotlight {
    var merchantIcon: String? = null
    var ppdText: String? = null
    var strikethroughText: String? = null
    var leftBackgroundImage: String? = null
    var rightBackgroundImage: String? = null
    var logoBadge: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> merchantIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantIcon",
            "merchantIcon", reader)
        1 -> ppdText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ppdText",
            "ppdText", reader)
        // With no null check, a JSON null and an absent key both leave strikethroughText null, and
        // a later duplicate key can reset an earlier value to null.
        2 -> strikethroughText = nullableStringAdapter.fromJson(reader)
        3 -> leftBackgroundImage = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("leftBackgroundImage", "leftBackgroundImage", reader)
        4 -> rightBackgroundImage = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rightBackgroundImage", "rightBackgroundImage", reader)
        5 -> logoBadge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoBadge",
            "logoBadge", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so an object missing both "ppdText" and
    // "logoBadge" reports "ppdText".
    return NetworkSpotlight.ShopMerchantSpecificSpotlight(
        merchantIcon = merchantIcon ?: throw Util.missingProperty("merchantIcon", "merchantIcon",
            reader),
        ppdText = ppdText ?: throw Util.missingProperty("ppdText", "ppdText", reader),
        strikethroughText = strikethroughText,
        leftBackgroundImage = leftBackgroundImage ?:
            throw Util.missingProperty("leftBackgroundImage", "leftBackgroundImage", reader),
        rightBackgroundImage = rightBackgroundImage ?:
            throw Util.missingProperty("rightBackgroundImage", "rightBackgroundImage", reader),
        logoBadge = logoBadge ?: throw Util.missingProperty("logoBadge", "logoBadge", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      `value`: NetworkSpotlight.ShopMerchantSpecificSpotlight?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantIcon")
    stringAdapter.toJson(writer, `value`.merchantIcon)
    writer.name("ppdText")
    stringAdapter.toJson(writer, `value`.ppdText)
    writer.name("strikethroughText")
    // A null strikethroughText is written through the nullable adapter, so the writer's
    // serializeNulls setting decides whether the key is emitted.
    nullableStringAdapter.toJson(writer, `value`.strikethroughText)
    writer.name("leftBackgroundImage")
    stringAdapter.toJson(writer, `value`.leftBackgroundImage)
    writer.name("rightBackgroundImage")
    stringAdapter.toJson(writer, `value`.rightBackgroundImage)
    writer.name("logoBadge")
    stringAdapter.toJson(writer, `value`.logoBadge)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(NetworkSpotlight.ShopMerchantSpecificSpotlight)"
}
