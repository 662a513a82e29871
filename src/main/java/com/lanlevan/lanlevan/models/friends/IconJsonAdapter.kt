/*
 * Converts between JSON and Icon with Moshi: fromJson fills text and type from keys of the same
 * name and skips any other key together with its value, and toJson always writes both keys. Both
 * fields are optional, so a missing key or a JSON null leaves the property null rather than
 * failing.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Icon>() {
  /**
   * Index 0 is text and 1 is type, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

  private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val typeAdapter: JsonAdapter<IconsType?> =
      moshi.adapter(IconsType::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): Icon {
    reader.beginObject()
    var text: String? = null
    var type: IconsType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader)
        1 -> type = typeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Icon(
        text = text,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: Icon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * 26 is 21 prefix characters, 4 for Icon and one parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Icon").append(')') }
}
