/*
 * Converts OcrResults to and from JSON with one Moshi adapter per property. fromJson records each
 * key it reads as a cleared bit in mask0. It calls the constructor directly only when all three
 * keys appear. Otherwise it uses the cached default-argument constructor, so absent fields take
 * the class defaults.
 */
package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OcrResultsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OcrResults>() {
  private val options: JsonReader.Options = JsonReader.Options.of("boundingBox", "confidence",
      "text")

  /**
   * The nested parameterized type List<List<Integer>> makes each inner JSON array decode as a list
   * of Integer.
   */
  private val boundingBoxAdapter: JsonAdapter<List<List<Int>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Integer::class.java)), emptySet(),
      "boundingBox")

  private val confidenceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "confidence")

  private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<OcrResults>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OcrResults").append(')') }

  override fun fromJson(reader: JsonReader): OcrResults {
    var boundingBox: List<List<Int>>? = null
    // The 0.0 is a placeholder that keeps the later !! from throwing; if confidence is absent, its
    // mask bit stays set and the class default 1.0 replaces it.
    var confidence: Double? = 0.0
    var text: String? = null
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
          // An explicit JSON null still clears bit 0, so boundingBox ends up null rather than
          // emptyList(); only an absent key gets the empty list.
          boundingBox = boundingBoxAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          confidence = confidenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confidence",
              "confidence", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          text = textAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffff8.toInt()) {
      OcrResults(
        boundingBox = boundingBox,
        confidence = confidence!!,
        text = text
      )
    } else {
      val localConstructor: Constructor<OcrResults> =
          this.constructorRef ?:
          OcrResults::class.java.getDeclaredConstructor(List::class.java,
              Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              it
          }
      localConstructor.newInstance(
          boundingBox,
          confidence,
          text,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value; all three names are written, and a null boundingBox or text is handed
   * to its adapter.
   */
  override fun toJson(writer: JsonWriter, value: OcrResults?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("boundingBox")
    boundingBoxAdapter.toJson(writer, value.boundingBox)
    writer.name("confidence")
    confidenceAdapter.toJson(writer, value.confidence)
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
