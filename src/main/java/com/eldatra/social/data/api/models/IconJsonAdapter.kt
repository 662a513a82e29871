/*
 * Converts Icon to and from a JSON object with the keys text and type, passing strings and
 * IconType values to adapters obtained from Moshi. Both fields may be null, so reading never fails
 * on a missing key, and writing emits both keys.
 */
package com.eldatra.social.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.feedtypes.IconType

public class IconJsonAdapter(moshi: Moshi) : JsonAdapter<Icon>() {
  /**
   * Positions must line up with fromJson, where 0 maps to text and 1 maps to type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableIconTypeAdapter: JsonAdapter<IconType?> = moshi.adapter(IconType::class.java,
      emptySet(), "type")

  public override fun toString(): String = "GeneratedJsonAdapter(Icon)"

  public override fun fromJson(reader: JsonReader): Icon {
    var text: String? = null
    var type: IconType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        // The IconType adapter that Moshi supplies decides what happens to an unrecognised type
        // string.
        1 -> type = nullableIconTypeAdapter.fromJson(reader)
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

  public override fun toJson(writer: JsonWriter, value_: Icon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableIconTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
