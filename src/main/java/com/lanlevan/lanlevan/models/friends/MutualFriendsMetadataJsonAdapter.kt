/*
 * Converts between JSON and MutualFriendsMetadata with Moshi, reading only imagePreviews and
 * skipping every other key together with its value. A missing key or JSON null produces a null
 * list, and toJson always emits the imagePreviews name.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MutualFriendsMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MutualFriendsMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imagePreviews")

  /**
   * Types.newParameterizedType builds the runtime type List<String>, so Moshi resolves a list
   * adapter whose elements go through its String adapter rather than a raw List.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imagePreviews")

  override fun fromJson(reader: JsonReader): MutualFriendsMetadata {
    reader.beginObject()
    var imagePreviews: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imagePreviews = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MutualFriendsMetadata(
        imagePreviews = imagePreviews
    )
  }

  override fun toJson(writer: JsonWriter, value: MutualFriendsMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imagePreviews")
    nullableListOfStringAdapter.toJson(writer, value.imagePreviews)
    writer.endObject()
  }

  /**
   * 43 is 21 prefix characters, 21 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MutualFriendsMetadata").append(')') }
}
