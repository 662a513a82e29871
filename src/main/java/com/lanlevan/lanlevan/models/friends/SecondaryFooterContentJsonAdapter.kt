/*
 * Maps SecondaryFooterContent to and from a JSON object whose only known key is icons, decoding
 * the list through a Moshi adapter for List<Icon>.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondaryFooterContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecondaryFooterContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icons")

  private val iconsAdapter: JsonAdapter<List<Icon>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Icon::class.java), emptySet(),
      "icons")

  /**
   * A missing icons key or a JSON null gives null icons. Other keys are skipped, and a repeated
   * icons key keeps the last list.
   */
  override fun fromJson(reader: JsonReader): SecondaryFooterContent {
    reader.beginObject()
    var icons: List<Icon>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icons = iconsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SecondaryFooterContent(
        icons = icons
    )
  }

  /**
   * icons is always named; a null list is written or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SecondaryFooterContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icons")
    iconsAdapter.toJson(writer, value_.icons)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SecondaryFooterContent").append(')') }
}
