/*
 * Converts Tag to and from a JSON object with four required keys. fromJson loads each key into a
 * nullable local and throws as soon as a value is JSON null. After the loop it throws for any key
 * that never appeared, then builds the Tag. toJson writes the four keys in options order.
 */
package com.eldatra.data.rewards.api.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TagJsonAdapter(moshi: Moshi) : JsonAdapter<Tag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "backgroundHex",
      "textHex", "text")

  private val imageAdapter: JsonAdapter<MerchImage> = moshi.adapter(MerchImage::class.java,
      emptySet(), "image")

  private val backgroundHexAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "backgroundHex")

  /**
   * Serves both textHex and text, since both are plain non-null strings.
   */
  private val textHexAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textHex")

  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Tag").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): Tag {
    reader.beginObject()
    var image: MerchImage? = null
    var backgroundHex: List<String>? = null
    var textHex: String? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A duplicate key overwrites the earlier value; a null value fails here with the key name,
        // not later as a missing property.
        0 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        1 -> backgroundHex = backgroundHexAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundHex", "backgroundHex", reader)
        2 -> textHex = textHexAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("textHex", "textHex", reader)
        3 -> text = textHexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is read, so the first absent key in this argument order
    // is the one reported.
    return Tag(
      image = image ?: throw Util.missingProperty("image", "image", reader),
      backgroundHex = backgroundHex ?: throw Util.missingProperty("backgroundHex", "backgroundHex", reader),
      textHex = textHex ?: throw Util.missingProperty("textHex", "textHex", reader),
      text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * This is the only null check on the value; every Tag property is non-null, so each nested
   * adapter always receives a value.
   */
  public override fun toJson(writer: JsonWriter, value_: Tag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("backgroundHex")
    backgroundHexAdapter.toJson(writer, value_.backgroundHex)
    writer.name("textHex")
    textHexAdapter.toJson(writer, value_.textHex)
    writer.name("text")
    textHexAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
