/*
 * Converts UserDiscoverDataResponse to and from a JSON object whose only field,
 * completedFirstScan, is a required boolean handled by Moshi's primitive boolean adapter. Reading
 * rejects both an explicit null and an absent field, each with its own error, and skips unknown
 * names.
 */
package com.eldatra.user.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier", "UNCHECKED_CAST",
    "REDUNDANT_VISIBILITY_MODIFIER", "unused")
public class UserDiscoverDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserDiscoverDataResponse>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("completedFirstScan")

  @JvmField
  public val completedFirstScanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "completedFirstScan")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserDiscoverDataResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UserDiscoverDataResponse {
    var completedFirstScan: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, which names the field and the
        // reader's path.
        0 -> completedFirstScan = completedFirstScanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("completedFirstScan", "completedFirstScan", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserDiscoverDataResponse(
        completedFirstScan = completedFirstScan ?: throw
            Util.missingProperty("completedFirstScan", "completedFirstScan", reader)
    )
  }

  /**
   * The field is a non-null primitive, so the name is always followed by true or false.
   */
  override fun toJson(writer: JsonWriter, value: UserDiscoverDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completedFirstScan")
    completedFirstScanAdapter.toJson(writer, value.completedFirstScan)
    writer.endObject()
  }
}
