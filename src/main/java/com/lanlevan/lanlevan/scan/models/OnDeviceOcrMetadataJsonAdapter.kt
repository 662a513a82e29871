/*
 * Converts OnDeviceOcrMetadata to and from JSON with Moshi, covering the two result lists and
 * inferenceTime; the bitmap is neither read nor written. fromJson clears one bit of mask0 per
 * field read. It then calls the normal constructor if all three fields arrived, or otherwise the
 * cached synthetic defaults constructor, so absent fields take the class defaults.
 */
package com.lanlevan.lanlevan.scan.models

import android.graphics.Bitmap
import com.lanlevan.lanlevan.scan.models.OcrResults
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnDeviceOcrMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnDeviceOcrMetadata>() {
  /**
   * A "bitmap" key in the input matches none of these names, so it is skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("textOcrResults",
      "lineOcrResults", "inferenceTime")

  private val ocrResultsListAdapter: JsonAdapter<List<OcrResults>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OcrResults::class.java),
      emptySet(), "textOcrResults")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "inferenceTime")

  @Volatile
  private var constructorRef: Constructor<OnDeviceOcrMetadata>? = null

  override fun fromJson(reader: JsonReader): OnDeviceOcrMetadata {
    var textOcrResults: List<OcrResults>? = null
    var lineOcrResults: List<OcrResults>? = null
    // Starts at 0f rather than null because the reflective call passes it to a primitive float
    // parameter, which cannot take null. When the key is absent, bit 3 stays set and the
    // constructor uses its own default anyway.
    var inferenceTime: Float? = 0f
    // Bits 1, 2 and 3 map to textOcrResults, lineOcrResults and inferenceTime; bit 0, the bitmap,
    // is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          textOcrResults = ocrResultsListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("textOcrResults", "textOcrResults", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
          lineOcrResults = ocrResultsListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lineOcrResults", "lineOcrResults", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        2 -> {
          inferenceTime = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("inferenceTime", "inferenceTime", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1 to 3 are all cleared. For example, with only textOcrResults present,
    // mask0 becomes 0xfffffffd and the defaults path runs, giving lineOcrResults an empty list and
    // inferenceTime 0.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return OnDeviceOcrMetadata(
          textOcrResults = textOcrResults as List<OcrResults>,
          lineOcrResults = lineOcrResults as List<OcrResults>,
          inferenceTime = inferenceTime!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OnDeviceOcrMetadata> =
          this.constructorRef ?:
          OnDeviceOcrMetadata::class.java.getDeclaredConstructor(Bitmap::class.java,
              List::class.java, List::class.java, Float::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The leading null goes to bitmap, whose bit 0 is still set, so its default null applies;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          null,
          textOcrResults,
          lineOcrResults,
          inferenceTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OnDeviceOcrMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("textOcrResults")
    ocrResultsListAdapter.toJson(writer, value.textOcrResults)
    writer.name("lineOcrResults")
    ocrResultsListAdapter.toJson(writer, value.lineOcrResults)
    writer.name("inferenceTime")
    floatAdapter.toJson(writer, value.inferenceTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OnDeviceOcrMetadata").append(')') }
}
