/*
 * Reads and writes NetworkVerifyPhone.Error.Api as a JSON object with a single message key.
 * fromJson matches names against options, and toJson always writes message through the same
 * nullable string adapter.
 */
package com.lanlevan.lanlevan.phoneverification.data.network.models

import com.lanlevan.lanlevan.phoneverification.data.network.models.NetworkVerifyPhone.Error.Api
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkVerifyPhone_Error_ApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Api>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): Api {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is message. -1 means a name not in options, so both the name and its value are
      // skipped: {"message":"x","code":5} yields Api("x"). If message repeats, the last value is
      // kept.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Api(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value: Api?) {
    // A null Api is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NetworkVerifyPhone.Error.Api").append(')') }
}
