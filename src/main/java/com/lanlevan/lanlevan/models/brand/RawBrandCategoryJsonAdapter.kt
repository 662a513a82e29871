/*
 * Reads and writes RawBrandCategory as JSON objects with the keys id, code, name and iconUrl.
 * Because iconUrl has a Kotlin default, fromJson records in an int mask whether the key was seen.
 * If it was, fromJson calls the primary constructor. If not, it calls the synthetic defaults
 * constructor, which is found by reflection and cached, so the default applies.
 */
package com.lanlevan.lanlevan.models.brand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RawBrandCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RawBrandCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "iconUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Caches the reflected defaults constructor after the first lookup; volatile makes the cached
   * value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<RawBrandCategory>? = null

  override fun fromJson(reader: JsonReader): RawBrandCategory {
    var id: String? = null
    var code: String? = null
    var name: String? = null
    var iconUrl: String? = null
    // Bit 3 stays set while iconUrl is absent, so its default value is used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          // -9 is -1 with bit 3 (value 8) cleared, and bit 3 is the position of iconUrl, the
          // fourth constructor parameter.
          mask0 = -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When iconUrl was present, even as a JSON null, no default is needed and the plain
    // constructor is enough.
    if (mask0 == -9) {
      return RawBrandCategory(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          code = code,
          name = name,
          iconUrl = iconUrl
      )
    } else {
      // The parameters are the four strings, the int mask and the default-constructor marker,
      // matching Kotlin's synthetic constructor. The trailing null passed below fills the marker
      // slot.
      val localConstructor: Constructor<RawBrandCategory> = this.constructorRef
          ?: RawBrandCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          code,
          name,
          iconUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RawBrandCategory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.endObject()
  }

  /**
   * Capacity 38 equals the length of GeneratedJsonAdapter(RawBrandCategory), which is 21 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RawBrandCategory").append(')') }
}
