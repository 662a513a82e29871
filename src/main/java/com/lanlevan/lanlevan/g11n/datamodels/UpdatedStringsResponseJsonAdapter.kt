/*
 * Reads and writes UpdatedStringsResponse as a JSON object with a "language" string and a "plain"
 * map of strings. fromJson stores each field in a nullable local and skips unknown names. Only
 * after endObject does it check that both fields were seen, so an absent field fails with
 * missingProperty, while an explicit null fails earlier with unexpectedNull. Both properties are
 * required, so no mask or defaults constructor is involved. toJson writes both fields in a fixed
 * order.
 */
package com.lanlevan.lanlevan.g11n.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdatedStringsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatedStringsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language", "plain")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  /**
   * Types builds the parameterized Map<String, String> type, because a plain Map class would lose
   * its type arguments.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "plain")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdatedStringsResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdatedStringsResponse {
    var language: String? = null
    var plain: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        1 -> plain = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plain", "plain",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read is the one passed here.
    return UpdatedStringsResponse(
        language = language ?: throw Util.missingProperty("language", "language", reader),
        plain = plain ?: throw Util.missingProperty("plain", "plain", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatedStringsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("plain")
    mapAdapter.toJson(writer, value_.plain)
    writer.endObject()
  }
}
