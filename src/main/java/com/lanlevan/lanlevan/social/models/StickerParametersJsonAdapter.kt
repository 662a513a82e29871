/*
 * Converts StickerParameters to and from a JSON object by matching field names. Reading looks up
 * each key in a fixed name table, hands the value to a per-type Moshi adapter and skips unknown
 * keys. The object is built only after the whole JSON object has been consumed. Writing emits the
 * eight fields in a fixed order.
 */
package com.lanlevan.lanlevan.social.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable */
public class StickerParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StickerParameters>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering these strings means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "offsetX", "offsetY",
      "zIndex", "scale", "rotation", "image", "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "offsetX")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "image")

  /**
   * A separate adapter for userId, the only property whose Kotlin type is nullable.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * A capacity of 39 is exactly the length of "GeneratedJsonAdapter(StickerParameters)".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StickerParameters").append(')') }

  public override fun fromJson(reader: JsonReader): StickerParameters {
    var id: String? = null
    var offsetX: Float? = null
    var offsetY: Float? = null
    var zIndex: Float? = null
    var scale: Float? = null
    var rotation: Float? = null
    var image: Int? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id is rejected here with unexpectedNull, while a key that is absent
        // altogether is only caught after the loop by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> offsetX = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offsetX",
            "offsetX", reader)
        2 -> offsetY = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offsetY",
            "offsetY", reader)
        3 -> zIndex = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zIndex", "zIndex",
            reader)
        4 -> scale = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scale", "scale",
            reader)
        5 -> rotation = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotation",
            "rotation", reader)
        6 -> image = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        // userId is the only field that accepts JSON null, and a null value and an absent key both
        // leave it null.
        7 -> userId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key and its whole value, nested objects and arrays included, so
          // extra fields in the payload do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No defaults are applied, so each required key must have appeared. For example, {"id":"a"}
    // throws missingProperty for offsetX, the first missing argument evaluated.
    return StickerParameters(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        offsetX = offsetX ?: throw Util.missingProperty("offsetX", "offsetX", reader),
        offsetY = offsetY ?: throw Util.missingProperty("offsetY", "offsetY", reader),
        zIndex = zIndex ?: throw Util.missingProperty("zIndex", "zIndex", reader),
        scale = scale ?: throw Util.missingProperty("scale", "scale", reader),
        rotation = rotation ?: throw Util.missingProperty("rotation", "rotation", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        userId = userId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StickerParameters?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("offsetX")
    floatAdapter.toJson(writer, value_.offsetX)
    writer.name("offsetY")
    floatAdapter.toJson(writer, value_.offsetY)
    writer.name("zIndex")
    floatAdapter.toJson(writer, value_.zIndex)
    writer.name("scale")
    floatAdapter.toJson(writer, value_.scale)
    writer.name("rotation")
    floatAdapter.toJson(writer, value_.rotation)
    writer.name("image")
    intAdapter.toJson(writer, value_.image)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
