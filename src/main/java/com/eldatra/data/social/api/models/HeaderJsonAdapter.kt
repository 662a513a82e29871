/*
 * Reads and writes Header as a JSON object with Moshi. fromJson records in a bit mask whether the
 * primary key appeared. If it did, the plain constructor is used. Otherwise Kotlin's defaults
 * constructor is found by reflection, cached, and called with the mask so that primary gets its
 * declared default.
 */
package com.eldatra.data.social.api.models

import com.eldatra.data.social.api.models.primary.PrimaryHeader
import com.eldatra.social.data.api.models.secondary.SecondaryHeader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HeaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Header>() {

  private val options: JsonReader.Options = JsonReader.Options.of("secondary", "primary")

  private val nullableSecondaryHeaderAdapter: JsonAdapter<SecondaryHeader?> =
      moshi.adapter(SecondaryHeader::class.java, emptySet(), "secondary")

  private val nullablePrimaryHeaderAdapter: JsonAdapter<PrimaryHeader?> =
      moshi.adapter(PrimaryHeader::class.java, emptySet(), "primary")

  @Volatile
  private var constructorRef: Constructor<Header>? = null

  override fun fromJson(reader: JsonReader): Header {
    var secondary: SecondaryHeader? = null
    var primary: PrimaryHeader? = null
    // Bit 1 is cleared once "primary" was read; otherwise its default value applies.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> secondary = nullableSecondaryHeaderAdapter.fromJson(reader)
        1 -> {
          primary = nullablePrimaryHeaderAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, mask0 starts at -1, and reading primary gives -1 and ~2 = -3, which equals (1
    // shl 1).inv(), so the plain constructor runs. With no primary key, mask0 stays -1 and the
    // else branch runs. Bit 0, for secondary, is never cleared because secondary has no default.
    if (mask0 == (1 shl 1).inv()) {
      return Header(
        secondary = secondary,
        primary = primary
      )
    } else {
      // Use the synthetic defaults constructor so the missing "primary" takes its default.
      val localConstructor: Constructor<Header> = this.constructorRef
          ?: Header::class.java.getDeclaredConstructor(SecondaryHeader::class.java,
              PrimaryHeader::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter. Because bit 1 is set, the
      // constructor ignores the passed primary and uses its default.
      return localConstructor.newInstance(
        secondary,
        primary,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Header?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("secondary")
    nullableSecondaryHeaderAdapter.toJson(writer, value.secondary)

    writer.name("primary")
    nullablePrimaryHeaderAdapter.toJson(writer, value.primary)

    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Header").append(')')
  }
}
