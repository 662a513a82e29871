/*
 * Converts AdVast to and from JSON with Moshi's streaming reader and writer. Reading stores each
 * known key in a nullable local and skips unknown keys. The object is built only after the closing
 * brace, so a key given twice keeps its last value. Writing emits the three keys in a fixed order
 * and uses the JSON name verificationURL for the verificationUrl property.
 */
package com.eldatra.ads.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdVastJsonAdapter(moshi: Moshi) : JsonAdapter<AdVast>() {
  /**
   * The order of these names must match the 0, 1 and 2 branches in fromJson, and selectName
   * returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vendorKey",
      "verificationURL", "verificationParams")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vendorKey")

  override fun fromJson(reader: JsonReader): AdVast {
    var vendorKey: String? = null
    var verificationUrl: String? = null
    var verificationParams: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vendorKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorKey",
            "vendorKey", reader)
        1 -> verificationUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verificationUrl", "verificationURL", reader)
        2 -> verificationParams = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verificationParams", "verificationParams", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty, naming both the Kotlin property and the JSON key,
    // while an explicit JSON null was already rejected inside the loop.
    return AdVast(
        vendorKey = vendorKey ?: throw Util.missingProperty("vendorKey", "vendorKey", reader),
        verificationUrl = verificationUrl ?: throw Util.missingProperty("verificationUrl",
            "verificationURL", reader),
        verificationParams = verificationParams ?: throw Util.missingProperty("verificationParams",
            "verificationParams", reader)
    )
  }

  /**
   * A null value throws here, so callers that need to write null must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AdVast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vendorKey")
    stringAdapter.toJson(writer, value_.vendorKey)
    writer.name("verificationURL")
    stringAdapter.toJson(writer, value_.verificationUrl)
    writer.name("verificationParams")
    stringAdapter.toJson(writer, value_.verificationParams)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("AdVast").append(')') }
}
