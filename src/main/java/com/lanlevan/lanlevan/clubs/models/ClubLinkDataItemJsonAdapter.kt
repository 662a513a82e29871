/*
 * Converts ClubLinkDataItem to and from a JSON object with the keys imageUrl, description and
 * linkUrl, using one shared String adapter for all three. fromJson accepts the keys in any order
 * and collects them into nullable locals. It builds the item only after the object closes, so a
 * missing key is caught there. toJson always writes the three keys in a fixed order.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubLinkDataItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClubLinkDataItem>() {
  /**
   * The position of each name here is the index selectName returns, matching when branches 0, 1
   * and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "description",
      "linkUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun fromJson(reader: JsonReader): ClubLinkDataItem {
    var imageUrl: String? = null
    var description: String? = null
    var linkUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1 and are skipped. If a key appears twice, the later value overwrites
      // the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, rather than being stored and reported later
        // as missing.
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl",
            "linkUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the object leaves its local null, and missingProperty then throws.
    return ClubLinkDataItem(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "linkUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClubLinkDataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("linkUrl")
    stringAdapter.toJson(writer, value_.linkUrl)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length of the result: 21 for GeneratedJsonAdapter(, 16 for
   * ClubLinkDataItem, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ClubLinkDataItem").append(')')
  }
}
