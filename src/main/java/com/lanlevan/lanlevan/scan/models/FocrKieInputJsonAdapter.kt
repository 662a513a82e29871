/*
 * Converts FocrKieInput to and from JSON by handing each property to a Moshi adapter fetched once
 * in the constructor. fromJson matches keys by index and records in mask0 which defaulted
 * properties appeared. It then calls either the plain constructor or the Kotlin default-argument
 * constructor cached in constructorRef. toJson writes all five names in declaration order.
 */
package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class FocrKieInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FocrKieInput>() {
  /**
   * Indices 0 to 4 must match the when branches in fromJson; here they also equal the constructor
   * parameter positions that the mask bits refer to.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ocrVersion", "imageMetadata",
      "previousKie", "sequence", "results")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ocrVersion")

  private val imageMetadataAdapter: JsonAdapter<ImageMetaData?> =
      moshi.adapter(ImageMetaData::class.java, emptySet(), "imageMetadata")

  private val previousKieAdapter: JsonAdapter<FocrScanResults?> =
      moshi.adapter(FocrScanResults::class.java, emptySet(), "previousKie")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sequence")

  private val resultsAdapter: JsonAdapter<List<OcrResults>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OcrResults::class.java), emptySet(),
      "results")

  @Volatile
  private var constructorRef: Constructor<FocrKieInput>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FocrKieInput").append(')') }

  /**
   * Unknown keys are skipped and a repeated key keeps its last value; a missing or null ocrVersion
   * or sequence throws an exception naming the property.
   */
  override fun fromJson(reader: JsonReader): FocrKieInput {
    var ocrVersion: String? = null
    var imageMetadata: ImageMetaData? = null
    var previousKie: FocrScanResults? = null
    var sequence: Int? = null
    var results: List<OcrResults>? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> ocrVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ocrVersion",
            "ocrVersion", reader)
        1 -> {
          imageMetadata = imageMetadataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          previousKie = previousKieAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)
        4 -> {
          results = resultsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xffffffe9.toInt()) {
      FocrKieInput(
        ocrVersion = ocrVersion ?: throw Util.missingProperty("ocrVersion", "ocrVersion", reader),
        imageMetadata = imageMetadata,
        previousKie = previousKie,
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        results = results
      )
    } else {
      // A defaulted key was absent. The default-argument constructor takes the five values, then
      // mask0, whose set bits make Kotlin substitute defaults, then a null marker.
      val localConstructor: Constructor<FocrKieInput> =
          this.constructorRef ?:
          FocrKieInput::class.java.getDeclaredConstructor(String::class.java,
              ImageMetaData::class.java, FocrScanResults::class.java, Int::class.javaPrimitiveType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              it
          }
      localConstructor.newInstance(
          ocrVersion ?: throw Util.missingProperty("ocrVersion", "ocrVersion", reader),
          imageMetadata,
          previousKie,
          sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
          results,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null, so nullable use needs nullSafe(); null
   * property values are passed on to their own adapters.
   */
  override fun toJson(writer: JsonWriter, value: FocrKieInput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ocrVersion")
    stringAdapter.toJson(writer, value.ocrVersion)
    writer.name("imageMetadata")
    imageMetadataAdapter.toJson(writer, value.imageMetadata)
    writer.name("previousKie")
    previousKieAdapter.toJson(writer, value.previousKie)
    writer.name("sequence")
    intAdapter.toJson(writer, value.sequence)
    writer.name("results")
    resultsAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
