/*
 * Reads and writes NetworkPelmedorPartnerAuthResponse as a JSON object holding the required
 * strings providerToken and providerUserId. fromJson loops over the keys in whatever order they
 * arrive and discards unknown ones; it checks that both values were found only after the object is
 * closed. toJson emits providerToken first and providerUserId second. Null values and absent keys
 * fail with a JsonDataException.
 */
package com.eldatra.galsavex.data.impl.network.models.responses

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPelmedorPartnerAuthResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPelmedorPartnerAuthResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("providerToken",
      "providerUserId")

  /**
   * Both properties are Strings without qualifiers, so they share this single adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "providerToken")

  override fun fromJson(reader: JsonReader): NetworkPelmedorPartnerAuthResponse {
    var providerToken: String? = null
    var providerUserId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // If only the value were skipped, the reader would still sit on the unmatched name and
          // the next selectName would fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> providerToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "providerToken", "providerToken", reader)
        // A repeated key overwrites the earlier value, and an explicit JSON null fails at once
        // instead of waiting for the final check.
        1 -> providerUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "providerUserId", "providerUserId", reader)
      }
    }
    reader.endObject()
    return NetworkPelmedorPartnerAuthResponse(
        providerToken = providerToken ?: throw Util.missingProperty("providerToken",
            "providerToken", reader),
        providerUserId = providerUserId ?: throw Util.missingProperty("providerUserId",
            "providerUserId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPelmedorPartnerAuthResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providerToken")
    stringAdapter.toJson(writer, value_.providerToken)
    writer.name("providerUserId")
    stringAdapter.toJson(writer, value_.providerUserId)
    writer.endObject()
  }

  /**
   * A capacity of 56 fits the text exactly: 21 characters before the class name, 34 for the name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("NetworkPelmedorPartnerAuthResponse").append(')') }
}
