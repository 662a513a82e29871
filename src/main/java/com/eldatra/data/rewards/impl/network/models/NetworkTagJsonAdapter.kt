/*
 * Reads and writes NetworkTag as a JSON object through Moshi, delegating each value to an adapter
 * resolved once at construction. fromJson fills a nullable local per recognised key and skips
 * unknown keys. Only then does it build the tag, throwing when textHex, backgroundHex or text is
 * null or absent; image may be missing. toJson passes the four properties to their adapters in a
 * fixed key order.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkTagJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkTag>() {
  /**
   * Indices 0 to 3 here match the when branches in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("image", "textHex", "backgroundHex", "text")

  private val imageAdapter: JsonAdapter<NetworkImage> =
    moshi.adapter(NetworkImage::class.java, emptySet(), "image")

  /**
   * Used for both textHex and text.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "textHex")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(),
      "backgroundHex",
    )

  override fun fromJson(reader: JsonReader): NetworkTag {
    var image: NetworkImage? = null
    var textHex: String? = null
    var backgroundHex: List<String>? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // image is optional, so it takes whatever the adapter returns, with no null check.
        0 -> image = imageAdapter.fromJson(reader)

        1 -> textHex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "textHex",
          "textHex",
          reader,
        )

        2 -> backgroundHex = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "backgroundHex",
          "backgroundHex",
          reader,
        )

        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "text",
          "text",
          reader,
        )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Checks run in argument order, so if textHex and text are both missing, the error names
    // textHex.
    return NetworkTag(
      image = image,
      textHex = textHex ?: throw Util.missingProperty("textHex", "textHex", reader),
      backgroundHex = backgroundHex ?: throw Util.missingProperty(
        "backgroundHex",
        "backgroundHex",
        reader,
      ),
      text = text ?: throw Util.missingProperty("text", "text", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("textHex")
    stringAdapter.toJson(writer, value_.textHex)
    writer.name("backgroundHex")
    listOfStringAdapter.toJson(writer, value_.backgroundHex)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * The capacity 32 equals 21 characters of the prefix, 10 of NetworkTag and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("NetworkTag").append(')')
  }
}
