/*
 * Moshi adapter that reads and writes PhoneOtpRequest as a JSON object with three string fields.
 * fromJson matches each name against options, stores the value in a local, and builds the object
 * only after endObject, so key order in the JSON does not matter. One shared String adapter
 * handles all three values, and a JSON null or a missing key for any field throws.
 */
package com.lanlevan.lanlevan.phoneverification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PhoneOtpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneOtpRequest>() {
  /**
   * Index order here must match the when branches in fromJson: 0 phoneNumber, 1 kountSessionId, 2
   * launch_source.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber",
      "kountSessionId", "launch_source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  override fun fromJson(reader: JsonReader): PhoneOtpRequest {
    var phoneNumber: String? = null
    var kountSessionId: String? = null
    var launchSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        1 -> kountSessionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("kountSessionId", "kountSessionId", reader)
        2 -> launchSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("launchSource",
            "launch_source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported here, after the loop, and a repeated key keeps its last value
    // because each match overwrites the local.
    return PhoneOtpRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        kountSessionId = kountSessionId ?: throw Util.missingProperty("kountSessionId",
            "kountSessionId", reader),
        launchSource = launchSource ?: throw Util.missingProperty("launchSource", "launch_source",
            reader)
        )
  }

  /**
   * Writes all three keys in a fixed order, and a null value throws instead of emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PhoneOtpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("kountSessionId")
    stringAdapter.toJson(writer, value_.kountSessionId)
    writer.name("launch_source")
    stringAdapter.toJson(writer, value_.launchSource)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PhoneOtpRequest").append(')') }
}
