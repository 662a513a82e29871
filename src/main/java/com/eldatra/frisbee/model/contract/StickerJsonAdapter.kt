/*
 * Reads and writes Sticker as a JSON object with the required keys text and color, which may come
 * in any order. fromJson collects each value into a nullable local and rejects explicit nulls
 * immediately. It reports absent keys only after endObject, then constructs the Sticker, and
 * unknown keys are skipped. The color value goes through whatever adapter Moshi supplies for
 * StickerStyle, so its wire form depends on that adapter.
 */
package com.eldatra.frisbee.model.contract

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.pendingresult.StickerStyle

public class StickerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sticker>() {
  /**
   * Positions 0 and 1 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val colorAdapter: JsonAdapter<StickerStyle> = moshi.adapter(StickerStyle::class.java,
      emptySet(), "color")

  override fun fromJson(reader: JsonReader): Sticker {
    var text: String? = null
    var color: StickerStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> color = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Sticker(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Sticker?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("color")
    colorAdapter.toJson(writer, value.color)
    writer.endObject()
  }

  /**
   * 29 is the exact length of GeneratedJsonAdapter(Sticker): 21 plus 7 plus 1.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Sticker").append(')')
  }
}
