/*
 * Converts LeaderboardColors to and from a JSON object with two required string keys, "selected"
 * and "unselected". fromJson ignores unknown keys. It throws on a null value, or on a missing key
 * after the whole object has been read. toJson rejects a null value.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderboardColorsJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardColors>() {
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter")
      append('(')
      append("LeaderboardColors")
      append(')')
  }


  /**
   * Index 0 maps to "selected" and index 1 to "unselected", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selected", "unselected")



  /**
   * A single String adapter serves both properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selected")

  override fun fromJson(reader: JsonReader): LeaderboardColors {
    var selected: String? = null
    var unselected: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> selected = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
            "selected", reader)
        1 -> unselected = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unselected",
            "unselected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks "selected" first, so when both keys are missing the error names "selected".
    return LeaderboardColors(
        selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
        unselected = unselected ?: throw Util.missingProperty("unselected", "unselected", reader)
    )
  }

  /**
   * Keys are always written in the same order, "selected" then "unselected".
   */
  override fun toJson(writer: JsonWriter, value_: LeaderboardColors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selected")
    stringAdapter.toJson(writer, value_.selected)
    writer.name("unselected")
    stringAdapter.toJson(writer, value_.unselected)
    writer.endObject()
  }
}
