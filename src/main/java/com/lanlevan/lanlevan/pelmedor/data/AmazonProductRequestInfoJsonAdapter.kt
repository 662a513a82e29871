/*
 * Converts AmazonProductRequestInfo to and from a JSON object with exactly two string fields, name
 * and asin. fromJson skips unknown names and rejects a missing or null value for either field.
 * toJson writes both names in a fixed order.
 */
package com.lanlevan.lanlevan.pelmedor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmazonProductRequestInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AmazonProductRequestInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "asin")

  /**
   * A single non-null String adapter serves both name and asin.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity 46 is 21 for "GeneratedJsonAdapter(", 24 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AmazonProductRequestInfo").append(')') }

  override fun fromJson(reader: JsonReader): AmazonProductRequestInfo {
    var name: String? = null
    var asin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          asin = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asin", "asin", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty here, while an explicit null for a key already threw
    // unexpectedNull while reading.
    return AmazonProductRequestInfo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        asin = asin ?: throw Util.missingProperty("asin", "asin", reader)
    )
  }

  /**
   * A null value is refused rather than written as JSON null; nullSafe() must wrap this adapter
   * when nulls are expected.
   */
  override fun toJson(writer: JsonWriter, value_: AmazonProductRequestInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("asin")
    nameAdapter.toJson(writer, value_.asin)
    writer.endObject()
  }
}
