/*
 * Moshi adapter that converts PhoneVerificationRequest to and from a JSON object with phoneNumber,
 * otp, kountSessionId and launch_source. kountSessionId goes through a separate nullable adapter,
 * so it may be absent or JSON null, while the other three fields are required and non-null.
 * fromJson gathers values in any order and builds the object after endObject, and toJson writes
 * the four keys in a fixed order.
 */
package com.lanlevan.lanlevan.phoneverification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PhoneVerificationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneVerificationRequest>() {
  /**
   * The position of each name is the index selectName returns: 0 phoneNumber, 1 otp, 2
   * kountSessionId, 3 launch_source.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "otp",
      "kountSessionId", "launch_source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  /**
   * This adapter uses the same String type as stringAdapter but is typed nullable, so
   * kountSessionId can read and write JSON null.
   */
  private val kountSessionIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "kountSessionId")

  override fun fromJson(reader: JsonReader): PhoneVerificationRequest {
    var phoneNumber: String? = null
    var otp: String? = null
    var kountSessionId: String? = null
    var launchSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        1 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
        // There is no null check, so a null or absent kountSessionId stays null and is passed into
        // the constructor as is.
        2 -> kountSessionId = kountSessionIdAdapter.fromJson(reader)
        3 -> launchSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("launchSource",
            "launch_source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneVerificationRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        kountSessionId = kountSessionId,
        launchSource = launchSource ?: throw Util.missingProperty("launchSource", "launch_source",
            reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneVerificationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.name("kountSessionId")
    // A null kountSessionId is handed to the nullable adapter as JSON null, and whether the key is
    // kept depends on the writer's serializeNulls setting.
    kountSessionIdAdapter.toJson(writer, value_.kountSessionId)
    writer.name("launch_source")
    stringAdapter.toJson(writer, value_.launchSource)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PhoneVerificationRequest").append(')') }
}
