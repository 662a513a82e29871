/*
 * Converts between JSON and Header with Moshi, reading only the secondary key and skipping every
 * other key together with its value. An absent or null secondary yields a Header whose secondary
 * is null.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Header>() {
  private val options: JsonReader.Options = JsonReader.Options.of("secondary")

  private val secondaryAdapter: JsonAdapter<SecondaryHeader?> =
      moshi.adapter(SecondaryHeader::class.java, emptySet(), "secondary")

  override fun fromJson(reader: JsonReader): Header {
    reader.beginObject()
    var secondary: SecondaryHeader? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Delegates the nested object to whatever adapter the Moshi instance supplies for
        // SecondaryHeader.
        0 -> secondary = secondaryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Header(
        secondary = secondary
    )
  }

  override fun toJson(writer: JsonWriter, value: Header?) {
    // Only the Header itself must be non-null; a null secondary is passed on to secondaryAdapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secondary")
    secondaryAdapter.toJson(writer, value.secondary)
    writer.endObject()
  }

  /**
   * 28 is the exact length: 21-character prefix, 6 for Header and one parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Header").append(')') }
}
