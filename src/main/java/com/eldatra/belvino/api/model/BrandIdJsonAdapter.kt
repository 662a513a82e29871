/*
 * Converts BrandId to and from a one-field JSON object such as {"brandId": "b1"}, passing the
 * string itself to Moshi's String adapter. fromJson walks the object's names, keeps the last
 * brandId value it sees and skips any other name. toJson writes that single field back.
 */
package com.eldatra.belvino.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BrandIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrandId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brandId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "value")

  override fun fromJson(reader: JsonReader): BrandId {
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A brandId that is present but JSON null throws here, before the missing-key check
            // below is reached.
            value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                "brandId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a brandId key, such as {}, leaves value__ null and throws here.
    return BrandId(
        value = value__ ?: throw Util.missingProperty("value__", "brandId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrandId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandId")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity 29 is the exact length: 21 characters of prefix, 7 of the name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("BrandId").append(')') }
}
