/*
 * Converts EmailApiRequest to and from a JSON object with Moshi. Reading puts each known field
 * into a nullable local and skips unknown names. The object is built only after the closing brace,
 * and reading fails if any of the three fields is missing or null. Writing emits all three names
 * in a fixed order through two delegate adapters, which are requested from the Moshi instance
 * once, at construction.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class EmailApiRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailApiRequest>() {
  /**
   * selectName returns 0, 1 or 2 in the order these names are listed, and the when branches in
   * fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("providerUsername",
      "providerToken", "lastScanTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "providerUsername")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "lastScanTime")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EmailApiRequest").append(')') }

  override fun fromJson(reader: JsonReader): EmailApiRequest {
    reader.beginObject()
    var providerUsername: String? = null
    var providerToken: String? = null
    var lastScanTime: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> providerUsername = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "providerUsername", "providerUsername", reader)
        1 -> providerToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "providerToken", "providerToken", reader)
        2 -> lastScanTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastScanTime",
            "lastScanTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For an unknown key such as {"extra":1}, the value is consumed as well, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field left out of the object throws missingProperty here. This differs from the
    // unexpectedNull thrown in the loop when the key is present with a null value.
    return EmailApiRequest(
        providerUsername = providerUsername ?: throw Util.missingProperty("providerUsername",
            "providerUsername", reader),
        providerToken = providerToken ?: throw Util.missingProperty("providerToken", "providerToken",
            reader),
        lastScanTime = lastScanTime ?: throw Util.missingProperty("lastScanTime", "lastScanTime",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EmailApiRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providerUsername")
    stringAdapter.toJson(writer, value.providerUsername)
    writer.name("providerToken")
    stringAdapter.toJson(writer, value.providerToken)
    writer.name("lastScanTime")
    longAdapter.toJson(writer, value.lastScanTime)
    writer.endObject()
  }
}
