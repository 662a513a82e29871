/*
 * Reads and writes ClubsTabHeaderInfoData as a JSON object in which startText is required and
 * endText is optional. fromJson gathers both into locals, skipping unknown names, and builds the
 * data class after the object closes. toJson writes both names in a fixed order.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import com.eldatra.clubs.data.api.model.ClickableTextData
import com.eldatra.clubs.data.api.model.TextData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsTabHeaderInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsTabHeaderInfoData>() {
  /**
   * Index 0 is startText and index 1 is endText in the selectName results below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "startText",
          "endText"
      )

private val startTextAdapter: JsonAdapter<TextData> = moshi.adapter(TextData::class.java,
      emptySet(), "startText")

private val endTextAdapter: JsonAdapter<ClickableTextData?> = moshi.adapter(
      ClickableTextData::class.java,
      emptySet(),
      "endText"
      )

  override fun toString(): String = buildString(capacity = 44) { "GeneratedJsonAdapter(ClubsTabHeaderInfoData)".let { append(it) } }

  override fun fromJson(reader: JsonReader): ClubsTabHeaderInfoData {
    var startText: TextData? = null

var endText: ClickableTextData? = null

reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> {
            // An explicit null for startText throws immediately with unexpectedNull.
            startText = startTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startText", "startText", reader)
          }
        // Unlike startText, an explicit null is accepted here and leaves endText null, the same as
        // leaving the key out.
        1 -> endText = endTextAdapter.fromJson(reader)
         -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
        }
    }
    reader.endObject()
    // A missing startText throws missingProperty only at this point, after the full object has
    // been read.
    return ClubsTabHeaderInfoData(
            startText = startText ?: throw Util.missingProperty("startText", "startText", reader),
            endText = endText
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClubsTabHeaderInfoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("startText")
    startTextAdapter.toJson(writer, value_.startText)

    writer.name("endText")
    endTextAdapter.toJson(writer, value_.endText)

    writer.endObject()
  }
}
