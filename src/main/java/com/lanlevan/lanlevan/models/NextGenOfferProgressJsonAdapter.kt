/*
 * Converts NextGenOfferProgress to and from a JSON object through Moshi. fromJson walks the
 * object's names and matches each against the options table by index. It fills local nullable
 * slots and builds the model once the object closes. toJson writes all three fields in a fixed
 * order. Both child adapters come from the Moshi instance once, at construction, and are reused on
 * every call.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class NextGenOfferProgressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextGenOfferProgress>() {
  /**
   * Positions here must match the when branches in fromJson: 0 is type, 1 uses, 2 maxUses.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "uses", "maxUses")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Requested for the boxed Integer type, so a JSON null for uses or maxUses comes back as null
   * instead of failing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "uses")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NextGenOfferProgress").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): NextGenOfferProgress {
    var type: String? = null
    var uses: Int? = null
    var maxUses: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = stringAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
        }
        1 -> uses = intAdapter.fromJson(reader)
        2 -> maxUses = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only type is required; a missing type throws, while an absent uses or maxUses stays null.
    return NextGenOfferProgress(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        uses = uses,
        maxUses = maxUses
    )
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toJson(writer: JsonWriter, value_: NextGenOfferProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("uses")
    // A null count goes through the nullable adapter as a JSON null, and whether the name is kept
    // depends on the writer's serializeNulls setting.
    intAdapter.toJson(writer, value_.uses)
    writer.name("maxUses")
    intAdapter.toJson(writer, value_.maxUses)
    writer.endObject()
  }
}
