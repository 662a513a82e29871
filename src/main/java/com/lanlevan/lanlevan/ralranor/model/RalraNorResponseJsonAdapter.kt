package com.lanlevan.lanlevan.ralranor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class RalraNorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RalraNorResponse>() {

  /**
   * Field lookups by selectName return this list's index, so 0 means ralraNorId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ralraNorId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "ralraNorId")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RalraNorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RalraNorResponse {
    var ralraNorId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for ralraNorId throws here instead of being stored, so a present-but-null key
        // fails differently from a missing one.
        0 -> ralraNorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ralraNorId",
            "ralraNorId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent ralraNorId reaches this point as null and throws a missing-property error, since the
    // field is required.
    return RalraNorResponse(
        ralraNorId = ralraNorId ?: throw Util.missingProperty("ralraNorId", "ralraNorId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RalraNorResponse?) {
    // This adapter never writes null itself, and callers needing nullable output must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ralraNorId")
    stringAdapter.toJson(writer, value_.ralraNorId)
    writer.endObject()
  }
}
