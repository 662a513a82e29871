/*
 * Reads and writes CleanDuplicateAccountRequest as a JSON object with phoneNumber and userId keys,
 * both required and non-null. Unknown keys are skipped on read, and toJson writes the two keys in
 * that order.
 */
package com.lanlevan.lanlevan.phoneverification.data.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CleanDuplicateAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CleanDuplicateAccountRequest>() {
  /**
   * fromJson matches names by their positions in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "userId")

  /**
   * Shared by both fields. Any JSON null it returns is turned into unexpectedNull by the branches
   * below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  override fun fromJson(reader: JsonReader): CleanDuplicateAccountRequest {
    var phoneNumber: String? = null
    var userId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in {"phoneNumber":null}, throws unexpectedNull at once. A key that
        // is left out passes the loop and throws missingProperty when the object is built.
        0 -> phoneNumber = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        1 -> userId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("userId", "userId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CleanDuplicateAccountRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CleanDuplicateAccountRequest?) {
    // A null request is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CleanDuplicateAccountRequest")
      append(')') }
}
