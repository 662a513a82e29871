/*
 * Converts PelmedorProvider to and from an eight-key JSON object. fromJson collects values per key
 * into locals and tracks in a mask whether properties and enabled were read. It uses the plain
 * constructor when both were read, and otherwise a cached reflective call to the defaults
 * constructor. toJson writes all eight properties, sending type back through typeAdapter.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pelmedor.PelmedorProviderType
import java.lang.reflect.Constructor

/**
 * This adapter is generated like the Dto adapter. Only properties and enabled have defaults here.
 * The type field goes through an adapter for PelmedorProviderType rather than a plain string, and
 * the JSON key for category is "category".
 */
class PelmedorProviderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelmedorProvider>() {
  /**
   * Key positions fix the when branches; category is index 7 and fills the category property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name",
      "logoUrl", "logoContentDescription", "properties", "enabled", "category")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * type is decoded by whatever adapter the Moshi instance provides for PelmedorProviderType, so
   * the accepted values are decided there.
   */
  private val typeAdapter: JsonAdapter<PelmedorProviderType> =
      moshi.adapter(PelmedorProviderType::class.java, emptySet(), "type")

  private val logoUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "logoUrl")

  private val propertiesAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "properties")

  private val enabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<PelmedorProvider>? = null

  /**
   * A missing logoUrl or logoContentDescription leaves arg3 or arg4 null, and it is passed on as
   * null without a check.
   */
  override fun fromJson(reader: JsonReader): PelmedorProvider {
    var arg0: String? = null
    var arg1: PelmedorProviderType? = null
    var arg2: String? = null
    var arg3: String? = null
    var arg4: String? = null
    var arg5: Map<String, String>? = null
    // Starts as false so the reflective path can pass a non-null value into the primitive boolean
    // slot; bit 6 decides whether it is used.
    var arg6: Boolean? = false
    var arg7: String? = null
    // Only bits 5 (properties) and 6 (enabled) are ever cleared.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> arg0 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> arg1 = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> arg2 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> arg3 = logoUrlAdapter.fromJson(reader)
        4 -> arg4 = logoUrlAdapter.fromJson(reader)
        5 -> {
          arg5 = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties",
              "properties", reader)
          // 0xffffffdf clears bit 5 (0x20), marking properties as read.
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          arg6 = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
              reader)
          // 0xffffffbf clears bit 6 (0x40) for enabled.
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> arg7 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
            reader)
      }
    }
    reader.endObject()

    // 0xffffff9f is -1 with bits 5 and 6 cleared. For example, JSON without enabled leaves bit 6
    // set, giving mask 0xffffffdf, so the reflective path lets the constructor supply enabled.
    return if (mask == 0xffffff9f.toInt()) {
      @Suppress("UNCHECKED_CAST")
      PelmedorProvider(
          arg0 ?: throw Util.missingProperty("id", "id", reader),
          arg1 ?: throw Util.missingProperty("type", "type", reader),
          arg2 ?: throw Util.missingProperty("name", "name", reader),
          arg3,
          arg4,
          arg5 as Map<String, String>,
          arg6!!,
          arg7 ?: throw Util.missingProperty("category", "category", reader)
      )
    } else {
      // The synthetic signature is the 8 fields, then the Int mask, then the marker. It must track
      // any change to the PelmedorProvider parameters.
      val localConstructor = constructorRef ?:
          PelmedorProvider::class.java.getDeclaredConstructor(String::class.java,
              PelmedorProviderType::class.java, String::class.java, String::class.java,
              String::class.java, Map::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // id, type, name and category still throw when missing on this path; the two defaulted slots
      // take the constructor's defaults while their bits are set.
      localConstructor.newInstance(
          arg0 ?: throw Util.missingProperty("id", "id", reader),
          arg1 ?: throw Util.missingProperty("type", "type", reader),
          arg2 ?: throw Util.missingProperty("name", "name", reader),
          arg3,
          arg4,
          arg5,
          arg6,
          arg7 ?: throw Util.missingProperty("category", "category", reader),
          mask,
          null
      )
    }
  }

  /**
   * Writes category under the key "category" and type through typeAdapter, mirroring fromJson's
   * key mapping.
   */
  override fun toJson(writer: JsonWriter, value_: PelmedorProvider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("name")
    idAdapter.toJson(writer, value_.name)
    writer.name("logoUrl")
    logoUrlAdapter.toJson(writer, value_.logoUrl)
    writer.name("logoContentDescription")
    logoUrlAdapter.toJson(writer, value_.logoContentDescription)
    writer.name("properties")
    propertiesAdapter.toJson(writer, value_.properties)
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("category")
    idAdapter.toJson(writer, value_.category)
    writer.endObject()
  }

  /**
   * 39 is a capacity hint, one above the 38 characters built.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PelmedorProvider").append(')') }
}
