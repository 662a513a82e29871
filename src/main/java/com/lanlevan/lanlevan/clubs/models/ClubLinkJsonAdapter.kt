/*
 * Converts ClubLink to and from a JSON object with a header string and a content array. The array
 * is handled by the adapter Moshi returns for List<ClubLinkDataItem>, which covers each element.
 * fromJson gathers both keys in any order, skips unknown keys and throws on null or missing ones.
 * toJson writes header then content.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClubLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClubLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * Types.newParameterizedType builds the generic List<ClubLinkDataItem> type, so Moshi can pick a
   * list adapter for that element type.
   */
  private val listAdapter: JsonAdapter<List<ClubLinkDataItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClubLinkDataItem::class.java),
      emptySet(), "content")

  override fun fromJson(reader: JsonReader): ClubLink {
    // The local is named header_, so error messages give header_ as the property and header as the
    // JSON name.
    var header_: String? = null
    var content: List<ClubLinkDataItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        // An empty array is accepted and gives an empty list. Only a JSON null throws.
        1 -> content = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClubLink(
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClubLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("content")
    listAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * 30 equals 21 for GeneratedJsonAdapter(, 8 for ClubLink and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ClubLink").append(')')
  }
}
