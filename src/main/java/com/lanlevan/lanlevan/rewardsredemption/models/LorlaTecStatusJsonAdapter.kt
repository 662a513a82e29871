/*
 * Converts LorlaTecStatus to and from a JSON object with accepted and required keys. Both fields
 * are mandatory. fromJson collects them in nullable locals while reading keys in any order and
 * builds the object only after the closing brace. toJson writes accepted first.
 */
package com.lanlevan.lanlevan.rewardsredemption.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LorlaTecStatusJsonAdapter(moshi: Moshi) : JsonAdapter<LorlaTecStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted", "required")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "accepted")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LorlaTecStatus").append(')') }

  override fun fromJson(reader: JsonReader): LorlaTecStatus {
    // Null here means the key has not appeared yet; a later duplicate key overwrites the earlier
    // value.
    var accepted: Boolean? = null
    var required: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws instead of being stored, so null keeps meaning that the key
        // is absent.
        0 -> accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted",
            "accepted", reader)
        1 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared fails here; for example, {"accepted":true} throws for required.
    return LorlaTecStatus(
        accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LorlaTecStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value.accepted)
    writer.name("required")
    booleanAdapter.toJson(writer, value.required)
    writer.endObject()
  }
}
