/*
 * Converts DisplayTheme to and from a JSON object whose only key, "iconColor", is a required
 * string. fromJson ignores keys it does not know. It throws if iconColor is absent or null. toJson
 * refuses a null DisplayTheme instead of writing JSON null.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisplayThemeJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayTheme>() {
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter")
      append('(')
      append("DisplayTheme")
      append(')')
  }


  /**
   * selectName returns 0 for "iconColor" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconColor")



  /**
   * The trailing "iconColor" argument names the property for this adapter's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconColor")

  override fun fromJson(reader: JsonReader): DisplayTheme {
    var iconColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iconColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconColor",
            "iconColor", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check catches a key that never appeared, while the one above catches an explicit null.
    return DisplayTheme(
        iconColor = iconColor ?: throw Util.missingProperty("iconColor", "iconColor", reader)
    )
  }

  /**
   * Callers that need JSON null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DisplayTheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iconColor")
    stringAdapter.toJson(writer, value_.iconColor)
    writer.endObject()
  }
}
