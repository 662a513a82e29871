/*
 * Converts PelmedorPartnerAuthRequest to and from a JSON object with required code and verifier
 * strings. fromJson collects keys in any order and skips unknown ones. It builds the object only
 * after the whole JSON object is read. toJson writes both keys in a fixed order, and one String
 * adapter serves both fields.
 */
package com.eldatra.galsavex.data.impl.network.models.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PelmedorPartnerAuthRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PelmedorPartnerAuthRequest>() {
  /**
   * selectName returns 0 for code and 1 for verifier, which matches the branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("code", "verifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "code")

  override fun fromJson(reader: JsonReader): PelmedorPartnerAuthRequest {
    var code: String? = null
    var verifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails at once via unexpectedNull; a repeated key replaces the earlier
          // value.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          verifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifier", "verifier", reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises missingProperty; for example,
    // {code: c} fails on verifier.
    return PelmedorPartnerAuthRequest(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      verifier = verifier ?: throw Util.missingProperty("verifier", "verifier", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PelmedorPartnerAuthRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("verifier")
    stringAdapter.toJson(writer, value.verifier)
    writer.endObject()
  }

  /**
   * 48 is 21 prefix characters plus 26 for the class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PelmedorPartnerAuthRequest").append(')') }
}
