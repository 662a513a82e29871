/*
 * Converts LorriTecItemContent to and from a JSON object with the keys "title" and "description".
 * fromJson streams the object, maps each key to its index in options, and stores values in locals.
 * It builds the item only once the object is closed. toJson writes both keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.lorritec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LorriTecItemContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorriTecItemContent>() {
  /**
   * Index 0 is title and index 1 is description, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LorriTecItemContent").append(')') }

  override fun fromJson(reader: JsonReader): LorriTecItemContent {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for title fails here at once, while a title that never appears
        // fails after the loop through missingProperty.
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Null is accepted here; if a key appears twice, the later value wins, and the same holds
        // for title.
        1 -> description = descriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LorriTecItemContent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: LorriTecItemContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
