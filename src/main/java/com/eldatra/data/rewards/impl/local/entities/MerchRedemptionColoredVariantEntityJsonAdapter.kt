/*
 * Serializes MerchRedemptionColoredVariantEntity to and from a JSON object with the keys id,
 * colorName and hex, each a required non-null string. fromJson reads keys in any order into
 * nullable locals and builds the entity only after endObject, so a missing key is detected only
 * once the whole object has been read. toJson writes the keys in the fixed order id, colorName,
 * hex.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchRedemptionColoredVariantEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchRedemptionColoredVariantEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "colorName", "hex")

  /**
   * This one String adapter is used for all three fields, even though the lookup names only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): MerchRedemptionColoredVariantEntity {
    var id: String? = null
    var colorName: String? = null
    var hex: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> colorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorName",
            "colorName", reader)
        2 -> hex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hex", "hex",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the unknown name and its value leaves the reader at the next key, so an
          // extra "stock": 5 is dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchRedemptionColoredVariantEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        colorName = colorName ?: throw Util.missingProperty("colorName", "colorName", reader),
        hex = hex ?: throw Util.missingProperty("hex", "hex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchRedemptionColoredVariantEntity?) {
    // Callers that need JSON null have to wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("colorName")
    stringAdapter.toJson(writer, value.colorName)
    writer.name("hex")
    stringAdapter.toJson(writer, value.hex)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MerchRedemptionColoredVariantEntity").append(')') }
}
