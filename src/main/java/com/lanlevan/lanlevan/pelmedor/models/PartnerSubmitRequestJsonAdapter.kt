/*
 * Converts PartnerSubmitRequest to and from a JSON object with Moshi. Only providerId is enforced:
 * it must be present and non-null. providerUserId and providerToken stay null when they are absent
 * or null in the input. Two String adapters come from the same Moshi instance: a non-null one for
 * providerId and a nullable one shared by the other two fields.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PartnerSubmitRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartnerSubmitRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("providerId", "providerUserId",
      "providerToken")

  private val providerIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "providerId")

  /**
   * Shared by providerUserId and providerToken; it is typed String?, so a JSON null passes through
   * instead of throwing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "providerUserId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PartnerSubmitRequest").append(')') }

  override fun fromJson(reader: JsonReader): PartnerSubmitRequest {
    reader.beginObject()
    var providerId: String? = null
    var providerUserId: String? = null
    var providerToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> providerId = providerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "providerId", "providerId", reader)
        // There is no null check, so {"providerId":"a","providerUserId":null} gives providerUserId
        // = null, the same as leaving the key out.
        1 -> providerUserId = stringAdapter.fromJson(reader)
        2 -> providerToken = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PartnerSubmitRequest(
        providerId = providerId ?: throw Util.missingProperty("providerId", "providerId", reader),
        providerUserId = providerUserId,
        providerToken = providerToken
    )
  }

  override fun toJson(writer: JsonWriter, value: PartnerSubmitRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providerId")
    providerIdAdapter.toJson(writer, value.providerId)
    writer.name("providerUserId")
    // A null optional field is handed to the writer as a null value, and the writer's
    // serializeNulls setting decides whether the name appears in the output.
    stringAdapter.toJson(writer, value.providerUserId)
    writer.name("providerToken")
    stringAdapter.toJson(writer, value.providerToken)
    writer.endObject()
  }
}
