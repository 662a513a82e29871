/*
 * Converts ShopRequestExtraInfo to and from JSON objects with Moshi. fromJson reads fields in any
 * order into nullable locals, matching each name against the options table by index. It then
 * builds the object and throws if env or source never arrived. toJson writes the four names in a
 * fixed order.
 */
package com.eldatra.shop.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ShopRequestExtraInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShopRequestExtraInfo>() {
  /**
   * Each name's position here is its case number in fromJson's when, so reordering this list needs
   * the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("env", "source", "offerId", "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "env")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "offerId")

  public override fun fromJson(reader: JsonReader): ShopRequestExtraInfo {
    var env: String? = null
    var source: String? = null
    var offerId: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for env throws at once, while an absent env throws only after the
        // whole object is read.
        0 -> env = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("env", "env",
            reader)
        1 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        // A JSON null and a missing offerId both leave the field null.
        2 -> offerId = nullableStringAdapter.fromJson(reader)

        3 -> userId = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShopRequestExtraInfo(
        env = env ?: throw Util.missingProperty("env", "env", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        offerId = offerId,
        userId = userId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShopRequestExtraInfo?) {
    // Null input throws instead of writing JSON null, and wrapping the adapter with nullSafe()
    // handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("env")
    stringAdapter.toJson(writer, value_.env)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("offerId")
    nullableStringAdapter.toJson(writer, value_.offerId)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ShopRequestExtraInfo").append(')') }
}
