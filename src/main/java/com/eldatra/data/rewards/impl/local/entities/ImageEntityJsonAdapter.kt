/*
 * Reads and writes an ImageEntity as a JSON object with the string keys src and alt, both required
 * and non-null. One String adapter from the Moshi instance serves both fields. Unknown keys are
 * skipped on read, and writing always emits src before alt.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ImageEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("src", "alt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "src")

  override fun fromJson(reader: JsonReader): ImageEntity {
    var src: String? = null
    var alt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for src, 1 for alt and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src",
            reader)
        1 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key arrives here as null and is reported as a missing property, which is a
    // different error from unexpectedNull for an explicit JSON null.
    return ImageEntity(
        src = src ?: throw Util.missingProperty("src", "src", reader),
        alt = alt ?: throw Util.missingProperty("alt", "alt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("src")
    stringAdapter.toJson(writer, value.src)
    writer.name("alt")
    stringAdapter.toJson(writer, value.alt)
    writer.endObject()
  }

  /**
   * 33 is 21 prefix characters, plus 11 for ImageEntity, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ImageEntity").append(')') }
}
