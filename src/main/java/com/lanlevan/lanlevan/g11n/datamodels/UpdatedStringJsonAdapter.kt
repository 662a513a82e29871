/*
 * Converts UpdatedString objects to and from JSON objects with four string fields, using Moshi.
 * fromJson walks the object's names against a fixed options table, decodes each value with one
 * shared String adapter, and clears one bit of a mask for each field it sees. If all four fields
 * arrive, it calls the primary constructor directly. Otherwise it uses the Kotlin defaults
 * constructor, which it looks up by reflection and caches. toJson writes the same four fields in a
 * fixed order.
 */
package com.lanlevan.lanlevan.g11n.datamodels

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatedStringJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatedString>() {
  /**
   * The option indices 0–3 are the branch numbers in fromJson, so reordering these names changes
   * which variable each branch fills.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "value", "language", "versionRetrieved")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Volatile makes a constructor looked up on one thread visible to other threads; two threads
   * racing only repeat the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<UpdatedString>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UpdatedString").append(')') }

  override fun fromJson(reader: JsonReader): UpdatedString {
    var id: String? = null
    var value: String? = null
    var language: String? = null
    var versionRetrieved: String? = null
    // Starts as all ones, and bits 0–3 are cleared for id, value, language and versionRetrieved.
    // For example, if only id and language are read, -1 becomes 0xfffffffe and then 0xfffffffa.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, so a null never reaches the constructor as a field
          // that was read.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          versionRetrieved = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "versionRetrieved", "versionRetrieved", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff0 only once all four low bits are cleared. A repeated key clears
    // the same bit again, and its last value wins.
    if (mask == 0xfffffff0.toInt()) {
      // All properties were read.
      return UpdatedString(id as String, value as String, language as String,
          versionRetrieved as String)
    }
    // Some properties are missing; use the synthetic defaults constructor.
    val localConstructor: Constructor<UpdatedString> = this.constructorCache ?:
        UpdatedString::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorCache = it }
    // The set bits of the mask mark which parameters take their defaults, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
      id,
      value,
      language,
      versionRetrieved,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatedString?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("versionRetrieved")
    stringAdapter.toJson(writer, value_.versionRetrieved)
    writer.endObject()
  }
}
