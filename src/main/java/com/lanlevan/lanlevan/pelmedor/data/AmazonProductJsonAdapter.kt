/*
 * Converts AmazonProduct to and from JSON objects with Moshi. fromJson matches names against
 * options and skips unknown ones. It leaves asin and pageLink null when they are absent or
 * explicitly null, but it requires a non-null name. toJson always writes all three names, emitting
 * JSON null for missing optional values.
 */
package com.lanlevan.lanlevan.pelmedor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmazonProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AmazonProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("asin", "pageLink", "name")

  /**
   * A nullable String adapter that reads both asin and pageLink, so a JSON null for either is
   * accepted.
   */
  private val asinAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "asin")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity 35 is 21 for "GeneratedJsonAdapter(", 13 for "AmazonProduct" and 1 for ')'.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AmazonProduct").append(')')
      } 

  override fun fromJson(reader: JsonReader): AmazonProduct {
    var asin: String? = null
    var pageLink: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          asin = asinAdapter.fromJson(reader)
        }
        1 -> {
          pageLink = asinAdapter.fromJson(reader)
        }
        2 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name key that is absent fails here with missingProperty; a name given as JSON null already
    // failed in the loop with unexpectedNull.
    return AmazonProduct(
        asin = asin,
        pageLink = pageLink,
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AmazonProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("asin")
    asinAdapter.toJson(writer, value_.asin)
    writer.name("pageLink")
    asinAdapter.toJson(writer, value_.pageLink)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
