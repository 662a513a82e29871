/*
 * Reads and writes PelmedorProviderDto as a JSON object with twelve keys, delegating each value to
 * a Moshi adapter fetched once in the constructor. fromJson matches keys by index against options
 * and keeps the values in locals. It also records in a bitmask which of the five defaulted
 * constructor parameters were read. That mask then decides between the plain constructor and the
 * Kotlin defaults constructor, which is found by reflection and cached in constructorRef. toJson
 * writes every property back under the same keys in declaration order.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PelmedorProviderDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelmedorProviderDto>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 11 and the locals
   * arg0 to arg11 follow this order; unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name",
      "logoUrl", "logoContentDescription", "termsOfService", "offAppInstructionUrl",
      "manualInstructions", "properties", "chunkSize", "enabled", "displayCategory")

  /**
   * One non-null String adapter serves id, type, name and displayCategory.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by the three nullable strings: logoUrl, logoContentDescription and
   * offAppInstructionUrl.
   */
  private val logoUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "logoUrl")

  private val termsOfServiceAdapter: JsonAdapter<List<TermsOfService>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermsOfService::class.java),
      emptySet(), "termsOfService")

  private val manualInstructionsAdapter: JsonAdapter<List<ManualInstruction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ManualInstruction::class.java),
      emptySet(), "manualInstructions")

  private val propertiesAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "properties")

  /**
   * The JsonDefaultInt qualifier makes Moshi pick whatever adapter the given Moshi instance has
   * registered for that annotation on Int.
   */
  private val chunkSizeAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, setOf(JsonDefaultInt()), "chunkSize")

  private val enabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  /**
   * Set on the first decode that lacks a defaulted key; Volatile lets other threads see it, and a
   * race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PelmedorProviderDto>? = null

  override fun fromJson(reader: JsonReader): PelmedorProviderDto {
    var arg0: String? = null
    var arg1: String? = null
    var arg2: String? = null
    var arg3: String? = null
    var arg4: String? = null
    var arg5: List<TermsOfService>? = null
    var arg6: String? = null
    var arg7: List<ManualInstruction>? = null
    var arg8: Map<String, String>? = null
    // Starts at 0 rather than null because the defaults constructor takes a primitive int and
    // reflection cannot pass null into it; bit 9 of the mask decides whether this 0 is used.
    var arg9: Int? = 0
    var arg10: Boolean? = null
    var arg11: String? = null
    // Every bit starts set; a defaulted parameter at constructor position n clears bit n once its
    // key is read, positions 5 to 9 here.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null on a non-nullable field throws at once; a repeated key simply
        // overwrites the earlier value.
        0 -> arg0 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> arg1 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> arg2 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> arg3 = logoUrlAdapter.fromJson(reader)
        4 -> arg4 = logoUrlAdapter.fromJson(reader)
        5 -> {
          arg5 = termsOfServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsOfService", "termsOfService", reader)
          // 0xffffffdf clears bit 5 (0x20); the later masks clear bits 6, 7, 8 and 9 for
          // offAppInstructionUrl, manualInstructions, properties and chunkSize.
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          arg6 = logoUrlAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          arg7 = manualInstructionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manualInstructions", "manualInstructions", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          arg8 = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          arg9 = chunkSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chunkSize", "chunkSize", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> arg10 = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        11 -> arg11 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayCategory", "displayCategory", reader)
      }
    }
    reader.endObject()

    // 0xfffffc1f is -1 with bits 5 to 9 cleared, so all five defaulted keys were read and the
    // casts below see no null. If only chunkSize is missing, the mask is 0xfffffe1f and the else
    // branch runs.
    return if (mask == 0xfffffc1f.toInt()) {
      @Suppress("UNCHECKED_CAST")
      PelmedorProviderDto(
          arg0 ?: throw Util.missingProperty("id", "id", reader),
          arg1 ?: throw Util.missingProperty("type", "type", reader),
          arg2 ?: throw Util.missingProperty("name", "name", reader),
          arg3,
          arg4,
          arg5 as List<TermsOfService>,
          arg6,
          arg7 as List<ManualInstruction>,
          arg8 as Map<String, String>,
          arg9!!,
          arg10 ?: throw Util.missingProperty("enabled", "enabled", reader),
          arg11 ?: throw Util.missingProperty("displayCategory", "displayCategory", reader)
      )
    } else {
      // Looked up as the twelve field types followed by the Int mask and the marker class,
      // matching the Kotlin defaults constructor of PelmedorProviderDto.
      val localConstructor = constructorRef ?:
          PelmedorProviderDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java,
              String::class.java, String::class.java, List::class.java, String::class.java,
              List::class.java, Map::class.java, Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments whose mask bit is still set are ignored and replaced by the declared defaults,
      // so nulls left in arg5 to arg8 become emptyList, null or emptyMap; the trailing null fills
      // the marker slot.
      localConstructor.newInstance(
          arg0 ?: throw Util.missingProperty("id", "id", reader),
          arg1 ?: throw Util.missingProperty("type", "type", reader),
          arg2 ?: throw Util.missingProperty("name", "name", reader),
          arg3,
          arg4,
          arg5,
          arg6,
          arg7,
          arg8,
          arg9,
          arg10 ?: throw Util.missingProperty("enabled", "enabled", reader),
          arg11 ?: throw Util.missingProperty("displayCategory", "displayCategory", reader),
          mask,
          null
      )
    }
  }

  /**
   * A null top-level value is rejected here; wrapping with nullSafe() handles it before this
   * method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: PelmedorProviderDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    idAdapter.toJson(writer, value_.type)
    writer.name("name")
    idAdapter.toJson(writer, value_.name)
    writer.name("logoUrl")
    // Null optional strings still pass through the adapter; Moshi's writer drops or writes the
    // pair according to its serializeNulls setting.
    logoUrlAdapter.toJson(writer, value_.logoUrl)
    writer.name("logoContentDescription")
    logoUrlAdapter.toJson(writer, value_.logoContentDescription)
    writer.name("termsOfService")
    termsOfServiceAdapter.toJson(writer, value_.termsOfService)
    writer.name("offAppInstructionUrl")
    logoUrlAdapter.toJson(writer, value_.offAppInstructionUrl)
    writer.name("manualInstructions")
    manualInstructionsAdapter.toJson(writer, value_.manualInstructions)
    writer.name("properties")
    propertiesAdapter.toJson(writer, value_.properties)
    writer.name("chunkSize")
    chunkSizeAdapter.toJson(writer, value_.chunkSize)
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("displayCategory")
    idAdapter.toJson(writer, value_.displayCategory)
    writer.endObject()
  }

  /**
   * 42 is only the builder's starting capacity, one more than the 41 characters produced.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PelmedorProviderDto").append(')') }
}
