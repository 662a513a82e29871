/*
 * Converts the circle image row JSON object to and from CircleImageRow with Moshi, with every
 * property optional. Four delegate adapters are fetched once from the shared Moshi instance, and
 * the single String adapter serves both borderColor and text. fromJson fills locals from whichever
 * known keys appear and builds the row with the rest left null. toJson writes all five keys in a
 * fixed order.
 */
package com.eldatra.data.social.api.models

import cards.CardSize
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.collect.Strings

public class CircleImageRowJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CircleImageRow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalItems", "borderColor", "style",
      "text", "imageUrls")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null, so totalItems can
   * be read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalItems")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "borderColor")

  private val nullableCardSizeAdapter: JsonAdapter<CardSize?> =
      moshi.adapter(CardSize::class.java, emptySet(), "style")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "imageUrls")

  public override fun toString(): String = Strings.buildWithCapacity(36, "GeneratedJsonAdapter(CircleImageRow)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): CircleImageRow {
    var totalItems: Int? = null
    var borderColor: String? = null
    var style: CardSize? = null
    var text: String? = null
    var imageUrls: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 4 follow the order of names in options, and -1 marks an unknown key, which is
      // skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> totalItems = nullableIntAdapter.fromJson(reader)
        1 -> borderColor = nullableStringAdapter.fromJson(reader)
        2 -> style = nullableCardSizeAdapter.fromJson(reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
        4 -> imageUrls = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"text":"Hi","extra":1} gives a row whose only non-null field is text.
    return CircleImageRow(
        totalItems = totalItems,
        borderColor = borderColor,
        style = style,
        text = text,
        imageUrls = imageUrls,
    )
  }

  public override fun toJson(writer: JsonWriter, value: CircleImageRow?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties go through the delegates as JSON null, and whether the key then appears
    // depends on the writer's serializeNulls setting.
    writer.name("totalItems")
    nullableIntAdapter.toJson(writer, value.totalItems)
    writer.name("borderColor")
    nullableStringAdapter.toJson(writer, value.borderColor)
    writer.name("style")
    nullableCardSizeAdapter.toJson(writer, value.style)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("imageUrls")
    nullableListOfStringAdapter.toJson(writer, value.imageUrls)
    writer.endObject()
  }
}
