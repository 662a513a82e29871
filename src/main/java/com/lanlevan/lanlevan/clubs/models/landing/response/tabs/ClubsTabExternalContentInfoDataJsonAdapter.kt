/*
 * Reads and writes ClubsTabExternalContentInfoData as a JSON object with three required string
 * fields: imageUrl, descriptionText and linkUrl. fromJson scans the object and stores each field
 * in a nullable local, then builds the data class once the object is closed. toJson writes the
 * same three names in a fixed order.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsTabExternalContentInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsTabExternalContentInfoData>() {
  /**
   * The order of these names sets the indices that selectName returns in fromJson, so any
   * reordering must be matched in the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "imageUrl",
          "descriptionText",
          "linkUrl"
      )

/**
 * One string adapter serves all three fields.
 */
private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "imageUrl"
      )

  override fun toString(): String = buildString(capacity = 53) { "GeneratedJsonAdapter(ClubsTabExternalContentInfoData)".let { append(it) } }

  override fun fromJson(reader: JsonReader): ClubsTabExternalContentInfoData {
    var imageUrl: String? = null
      var descriptionText: String? = null
      var linkUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
        // A repeated key overwrites the earlier value. An explicit JSON null throws at once
        // instead of being treated as absent.
        when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
         1 -> descriptionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionText", "descriptionText", reader)
         2 -> linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl", "linkUrl", reader)
         -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
        }
    }
    reader.endObject()

    // A key that never appeared leaves its local null, which throws missingProperty here, only
    // after the whole object has been consumed.
    return ClubsTabExternalContentInfoData(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            descriptionText = descriptionText ?: throw Util.missingProperty("descriptionText", "descriptionText", reader),
            linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "linkUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClubsTabExternalContentInfoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)

    writer.name("descriptionText")
    stringAdapter.toJson(writer, value_.descriptionText)

    writer.name("linkUrl")
    stringAdapter.toJson(writer, value_.linkUrl)

    writer.endObject()
  }
}
