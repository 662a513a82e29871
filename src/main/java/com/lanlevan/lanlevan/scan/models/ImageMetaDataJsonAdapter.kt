/*
 * Converts ImageMetaData to and from JSON, using one shared int adapter for both fields. fromJson
 * tracks the keys it sees in mask0 and uses the plain constructor only when both are present.
 * Otherwise it calls a cached default-argument constructor.
 */
package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageMetaDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageMetaData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "height")

  @Volatile
  private var constructorRef: Constructor<ImageMetaData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ImageMetaData").append(')') }

  override fun fromJson(reader: JsonReader): ImageMetaData {
    // Starting at 0 keeps the later !! from throwing; when a key is absent, this value is passed
    // but ignored, because its mask bit stays set and the Kotlin default applies.
    var height: Int? = 0
    var width: Int? = 0
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffc.toInt()) {
      ImageMetaData(
        height = height!!,
        width = width!!
      )
    } else {
      val localConstructor: Constructor<ImageMetaData> =
          this.constructorRef ?:
          ImageMetaData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              it
          }
      localConstructor.newInstance(
          height,
          width,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null rather than writing JSON null; both fields are non-null Ints and are always
   * written.
   */
  override fun toJson(writer: JsonWriter, value: ImageMetaData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.endObject()
  }
}
