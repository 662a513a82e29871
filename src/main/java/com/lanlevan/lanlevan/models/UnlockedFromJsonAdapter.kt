/*
 * Converts UnlockedFrom to and from a JSON object in which both fields are optional. fromJson
 * leaves a missing or null field as null and never throws for absence. toJson writes both names
 * through delegate adapters taken from the supplied Moshi instance.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.offers.unlock.UnlockType

public class UnlockedFromJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnlockedFrom>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unlockType",
      "unlockId")

  /**
   * How an unrecognised enum string is handled depends on the UnlockType adapter that
   * Moshi supplies, not on this class.
   */
  private val unlockTypeAdapter: JsonAdapter<UnlockType?> =
      moshi.adapter(UnlockType::class.java, emptySet(), "unlockType")

  private val unlockIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unlockId")

  public override fun fromJson(reader: JsonReader): UnlockedFrom {
    var unlockType: UnlockType? = null
    var unlockId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is unlockType and 1 is unlockId, following the options list; unrecognised keys
      // give -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        0 -> unlockType = unlockTypeAdapter.fromJson(reader)
        1 -> unlockId = unlockIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {}, the result is UnlockedFrom(null, null).
    return UnlockedFrom(
        unlockType = unlockType,
        unlockId = unlockId
    )
  }

  public override fun toJson(writer: JsonWriter, value: UnlockedFrom?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unlockType")
    // A null unlockType or unlockId goes through the delegate as a JSON null, which the writer may
    // omit depending on its null-serialization setting.
    unlockTypeAdapter.toJson(writer, value.unlockType)
    writer.name("unlockId")
    unlockIdAdapter.toJson(writer, value.unlockId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UnlockedFrom").append(')') }
}
