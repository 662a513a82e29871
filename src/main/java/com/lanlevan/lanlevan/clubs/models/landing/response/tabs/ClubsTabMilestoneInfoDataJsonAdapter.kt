/*
 * Turns a JSON object into a ClubsTabMilestoneInfoData and back, using one options table to match
 * six member names. fromJson stores each field in a nullable local as it arrives, in any order,
 * and builds the object only after the closing brace, so a missing required field is reported by
 * its name. Only "top" may be absent or null. The other five fields fail at once on an explicit
 * null, and fail after the object ends if they are absent. One string adapter serves three fields,
 * and one text adapter serves both "header" and "bottom".
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import com.eldatra.clubs.data.api.model.TextData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ClubsTabMilestoneInfoDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClubsTabMilestoneInfoData>() {
  /**
   * The indices here match the when branches below, and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "logoUrl",
    "backgroundImageUrl",
    "header",
    "top",
    "bottom",
    "deeplink"
  )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "logoUrl")

  private val headerAdapter: JsonAdapter<TextData> =
    moshi.adapter(TextData::class.java, emptySet(), "header")

  /**
   * Uses the same TextData lookup as headerAdapter, but its nullable type lets a null read for
   * "top" be kept instead of rejected.
   */
  private val topAdapter: JsonAdapter<TextData?> =
    moshi.adapter(TextData::class.java, emptySet(), "top")

  override fun fromJson(reader: JsonReader): ClubsTabMilestoneInfoData {
    var logoUrl: String? = null
    var backgroundImageUrl: String? = null
    var header: TextData? = null
    var top: TextData? = null
    var bottom: TextData? = null
    var deeplink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a name repeats, the later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values, nested or not, are skipped so that extra fields do not
          // stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          logoUrl = stringAdapter.fromJson(reader)
          if (logoUrl == null) {
            throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
          }
        }
        1 -> {
          backgroundImageUrl = stringAdapter.fromJson(reader)
          if (backgroundImageUrl == null) {
            throw Util.unexpectedNull("backgroundImageUrl", "backgroundImageUrl", reader)
          }
        }
        2 -> {
          header = headerAdapter.fromJson(reader)
          if (header == null) {
            throw Util.unexpectedNull("header_", "header", reader)
          }
        }
        3 -> top = topAdapter.fromJson(reader)
        4 -> {
          bottom = headerAdapter.fromJson(reader)
          if (bottom == null) {
            throw Util.unexpectedNull("bottom", "bottom", reader)
          }
        }
        5 -> {
          deeplink = stringAdapter.fromJson(reader)
          if (deeplink == null) {
            throw Util.unexpectedNull("deeplink", "deeplink", reader)
          }
        }
      }
    }
    reader.endObject()
    // top is passed through as read, so {"top": null} and an input with no "top" both produce
    // null.
    var result = ClubsTabMilestoneInfoData(
      logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
      backgroundImageUrl
        ?: throw Util.missingProperty("backgroundImageUrl", "backgroundImageUrl", reader),
      header ?: throw Util.missingProperty("header_", "header", reader), top,
      bottom ?: throw Util.missingProperty("bottom", "bottom", reader),
      deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: ClubsTabMilestoneInfoData?) {
    if (value == null) {
      // A null value is refused here, so callers that need null output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All six names are written in this fixed order, and "top" is written even when its value is
    // null.
    writer.name("logoUrl")
    this.stringAdapter.toJson(writer, value.logoUrl)
    writer.name("backgroundImageUrl")
    this.stringAdapter.toJson(writer, value.backgroundImageUrl)
    writer.name("header")
    this.headerAdapter.toJson(writer, value.header)
    writer.name("top")
    this.topAdapter.toJson(writer, value.top)
    writer.name("bottom")
    this.headerAdapter.toJson(writer, value.bottom)
    writer.name("deeplink")
    this.stringAdapter.toJson(writer, value.deeplink)
    writer.endObject()
  }

  public override fun toString(): String  = "GeneratedJsonAdapter(ClubsTabMilestoneInfoData)"

}
