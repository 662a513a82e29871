/*
 * Converts ConnectPartnerApiResponse to and from JSON with Moshi's reader and writer. fromJson
 * fills two nullable locals by key and skips unknown keys, rejecting explicit nulls at once and
 * missing keys once the object ends. toJson writes both fields in a fixed order.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectPartnerApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConnectPartnerApiResponse>() {
  /**
   * Index 0 is providerUserId and index 1 is providerToken, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("providerUserId", "providerToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "providerUserId")

  override fun fromJson(reader: JsonReader): ConnectPartnerApiResponse {
    var providerUserId: String? = null
    var providerToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matching is by name, so key order does not matter:
      // {"providerToken":"t","providerUserId":"u"} yields the same object as the reverse order.
      when (reader.selectName(options)) {
        0 -> providerUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerUserId",
            "providerUserId", reader)
        1 -> providerToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerToken",
            "providerToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, missingProperty throws after endObject, checking
    // providerUserId before providerToken.
    return ConnectPartnerApiResponse(
        providerUserId = providerUserId ?: throw Util.missingProperty("providerUserId",
            "providerUserId", reader),
        providerToken = providerToken ?: throw Util.missingProperty("providerToken",
            "providerToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectPartnerApiResponse?) {
    // Writing a null response throws here; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providerUserId")
    stringAdapter.toJson(writer, value_.providerUserId)
    writer.name("providerToken")
    stringAdapter.toJson(writer, value_.providerToken)
    writer.endObject()
  }

  /**
   * 47 is 21 for the prefix, 25 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConnectPartnerApiResponse").append(')') }
}
