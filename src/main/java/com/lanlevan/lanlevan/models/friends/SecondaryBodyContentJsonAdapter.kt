/*
 * Converts SecondaryBodyContent to and from a JSON object through a Moshi reader and writer. Four
 * string fields share one String adapter, and the two integer fields share a boxed Int adapter.
 * The image list and the style each get their own adapter, taken from the Moshi instance at
 * construction. Reading matches key names against a fixed option table, and writing emits every
 * field in a fixed order.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondaryBodyContentJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryBodyContent>() {
  /**
   * Order matters: selectName returns the position in this list, so entry 0 is text and entry 7 is
   * multiplier, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "action",
      "pointsEarned", "imageUrls", "backgroundColor", "borderColor", "style", "multiplier")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Built from the boxed Integer class so that a JSON null can be read back as a null pointsEarned
   * or multiplier.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pointsEarned")

  private val imageUrlsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imageUrls")

  private val styleAdapter: JsonAdapter<ContentStyle?> = moshi.adapter(ContentStyle::class.java,
      emptySet(), "style")

  /**
   * Every field is optional. A key that never appears leaves its value null, and a key given twice
   * keeps the later value because each branch simply overwrites.
   */
  override fun fromJson(reader: JsonReader): SecondaryBodyContent {
    reader.beginObject()
    var text: String? = null
    var action: String? = null
    var pointsEarned: Int? = null
    var imageUrls: List<String>? = null
    var backgroundColor: String? = null
    var borderColor: String? = null
    var style: ContentStyle? = null
    var multiplier: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader)
        1 -> action = stringAdapter.fromJson(reader)
        2 -> pointsEarned = integerAdapter.fromJson(reader)
        3 -> imageUrls = imageUrlsAdapter.fromJson(reader)
        4 -> backgroundColor = stringAdapter.fromJson(reader)
        5 -> borderColor = stringAdapter.fromJson(reader)
        6 -> style = styleAdapter.fromJson(reader)
        7 -> multiplier = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked for presence, so an empty object yields content with all eight values
    // null.
    return SecondaryBodyContent(
        text = text,
        action = action,
        pointsEarned = pointsEarned,
        imageUrls = imageUrls,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        style = style,
        multiplier = multiplier
    )
  }

  /**
   * Each field is named even when its value is null; whether a null pair reaches the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SecondaryBodyContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("pointsEarned")
    integerAdapter.toJson(writer, value_.pointsEarned)
    writer.name("imageUrls")
    imageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("borderColor")
    stringAdapter.toJson(writer, value_.borderColor)
    writer.name("style")
    styleAdapter.toJson(writer, value_.style)
    writer.name("multiplier")
    integerAdapter.toJson(writer, value_.multiplier)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SecondaryBodyContent").append(')') }
}
