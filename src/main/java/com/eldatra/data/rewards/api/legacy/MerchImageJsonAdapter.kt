/*
 * Converts MerchImage to and from JSON. fromJson collects alt and src in any order, skipping
 * unknown keys, and rejects both null values and absent keys. toJson writes alt then src.
 */
package com.eldatra.data.rewards.api.legacy

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class MerchImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchImage>() {
  /**
   * Index 0 is alt and index 1 is src, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alt", "src")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alt")

  override fun fromJson(reader: JsonReader): MerchImage {
    var alt: String? = null
    var src: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws immediately, so the missingProperty check below only catches
          // keys that never appeared.
          alt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("alt", "alt", reader)
        }
        1 -> {
          src = stringAdapter.fromJson(reader) ?: throw unexpectedNull("src", "src", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"alt":"x"} only, src is still null, and this throws missingProperty for src.
    return MerchImage(
        alt = alt ?: throw missingProperty("alt", "alt", reader),
        src = src ?: throw missingProperty("src", "src", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alt")
    stringAdapter.toJson(writer, value_.alt)
    writer.name("src")
    stringAdapter.toJson(writer, value_.src)
    writer.endObject()
  }

  /**
   * Capacity 32 is the length of "GeneratedJsonAdapter(MerchImage)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MerchImage").append(')') }
}
