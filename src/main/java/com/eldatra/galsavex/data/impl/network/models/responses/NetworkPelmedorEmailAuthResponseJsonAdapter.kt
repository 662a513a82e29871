/*
 * Maps NetworkPelmedorEmailAuthResponse to and from a JSON object with two required string keys,
 * refreshToken and providerUsername. fromJson reads the keys in any order, matching them to index
 * 0 or 1 of options and skipping any others, and builds the object only after endObject. toJson
 * always writes both keys in that fixed order. A null or absent key raises a JsonDataException
 * rather than yielding a partial object.
 */
package com.eldatra.galsavex.data.impl.network.models.responses

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPelmedorEmailAuthResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPelmedorEmailAuthResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken",
      "providerUsername")

  /**
   * One String adapter serves both fields, because they share a type and neither carries a
   * qualifier annotation.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  override fun fromJson(reader: JsonReader): NetworkPelmedorEmailAuthResponse {
    var refreshToken: String? = null
    var providerUsername: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unmatched name is left unread by selectName, so it and its value must both be
          // consumed here.
          reader.skipName()
          reader.skipValue()
        }
        0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refreshToken", "refreshToken", reader)
        1 -> providerUsername = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "providerUsername", "providerUsername", reader)
      }
    }
    reader.endObject()
    return NetworkPelmedorEmailAuthResponse(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader),
        providerUsername = providerUsername ?: throw Util.missingProperty("providerUsername",
            "providerUsername", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPelmedorEmailAuthResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("providerUsername")
    stringAdapter.toJson(writer, value_.providerUsername)
    writer.endObject()
  }

  /**
   * A capacity of 54 fits the text exactly: 21 characters before the class name, 32 for the name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NetworkPelmedorEmailAuthResponse").append(')') }
}
