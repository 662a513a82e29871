/*
 * Reads and writes AdVastEntity as a JSON object with three required string keys. One shared
 * string adapter handles every field. fromJson matches keys against an option table and collects
 * values into nullable locals. It builds the entity only after the object is closed, so it checks
 * presence once the whole object has been read.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class AdVastEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdVastEntity>() {
  /**
   * Positions 0, 1 and 2 map to the when branches in fromJson, so any reordering here must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "vendorKey",
      "verificationUrl",
      "verificationParams",
      )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vendorKey")

  override fun fromJson(reader: JsonReader): AdVastEntity {
    reader.beginObject()
    var vendorKey: String? = null
    var verificationUrl: String? = null
    var verificationParams: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once and names the key, before the missing-key check can
        // run.
        0 -> vendorKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorKey",
            "vendorKey", reader)
        1 -> verificationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationUrl",
            "verificationUrl", reader)
        2 -> verificationParams = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationParams",
            "verificationParams", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here; for example, {"vendorKey":"a","verificationUrl":"b"}
    // fails on verificationParams.
    return AdVastEntity(
        vendorKey = vendorKey ?: throw Util.missingProperty("vendorKey", "vendorKey", reader),
        verificationUrl = verificationUrl ?: throw Util.missingProperty("verificationUrl",
            "verificationUrl", reader),
        verificationParams = verificationParams ?: throw Util.missingProperty("verificationParams",
            "verificationParams", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: AdVastEntity?) {
    // A null entity throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vendorKey")
    stringAdapter.toJson(writer, value.vendorKey)
    writer.name("verificationUrl")
    stringAdapter.toJson(writer, value.verificationUrl)
    writer.name("verificationParams")
    stringAdapter.toJson(writer, value.verificationParams)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AdVastEntity").append(')')
  }
}
