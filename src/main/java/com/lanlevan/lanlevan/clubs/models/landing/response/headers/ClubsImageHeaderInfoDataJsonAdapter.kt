/*
 * Reads and writes ClubsImageHeaderInfoData as a JSON object with backgroundImageUrl and logoUrl
 * string keys, using Moshi. fromJson collects each key into a nullable local while walking the
 * object, then builds the data class once the object ends. toJson writes both keys in a fixed
 * order.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.headers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsImageHeaderInfoDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClubsImageHeaderInfoData>() {
  /**
   * selectName returns positions in this list, so the 0 and 1 branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundImageUrl", "logoUrl")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "backgroundImageUrl")

  override fun fromJson(reader: JsonReader): ClubsImageHeaderInfoData {
    var backgroundImageUrl: String? = null
    var logoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, and a key seen twice keeps the later value.
        0 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundImageUrl",
            "backgroundImageUrl", reader)
        1 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
            "logoUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are dropped, so extra fields don't make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which is reported as a missing property
    // rather than as a null value.
    return ClubsImageHeaderInfoData(
        backgroundImageUrl = backgroundImageUrl ?: throw Util.missingProperty("backgroundImageUrl",
            "backgroundImageUrl", reader),
        logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClubsImageHeaderInfoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundImageUrl")
    stringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ClubsImageHeaderInfoData").append(')') }
}
