/*
 * Converts between JSON objects and NetworkPlayResultDetail values using Moshi's streaming reader
 * and writer. fromJson reads the object's keys once, matches each one against the options table
 * and stores its value in a local. The value is built only after endObject, so a missing required
 * key fails there rather than partway through the stream. toJson writes the same five keys in a
 * fixed order and maps the property subtitle to the JSON name "subTitle".
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class NetworkPlayResultDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkPlayResultDetail>() {
  /**
   * The order of this list matters because selectName returns a name's index in it. The when
   * branches below rely on 0 being highlightColor and 4 being title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("highlightColor", "imageUrl",
      "points", "subTitle", "title")

  /**
   * This one String adapter serves all four string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "highlightColor")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "points")

  public override fun fromJson(reader: JsonReader): NetworkPlayResultDetail {
    var highlightColor: String? = null
    var imageUrl: String? = null
    var points: Int? = null
    var subtitle: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier local value. A name that matches no option returns
      // -1, and it is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> highlightColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlightColor",
            "highlightColor", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        // points is the only optional field here: an absent key and an explicit JSON null both
        // leave it null without an error.
        2 -> points = nullableIntAdapter.fromJson(reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subTitle", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required string that never appeared throws missingProperty here, which names both the
    // property and its JSON key, for example "subtitle" and "subTitle".
    return NetworkPlayResultDetail(
        highlightColor = highlightColor ?: throw Util.missingProperty("highlightColor",
            "highlightColor", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        points = points,
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subTitle", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkPlayResultDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("highlightColor")
    stringAdapter.toJson(writer, value_.highlightColor)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the label's exact length: 21 characters of prefix, 23 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkPlayResultDetail").append(')')
    }
}
