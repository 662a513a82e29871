/*
 * Converts IconRow to and from a JSON object whose only known key is icons. The list goes through
 * a Moshi adapter for List<Icon>, which uses the Icon adapter for each element.
 */
package com.eldatra.social.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class IconRowJsonAdapter(moshi: Moshi) : JsonAdapter<IconRow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icons")

  /**
   * The parameterized type keeps Icon as the element type, so Moshi builds Icon objects rather
   * than plain maps.
   */
  private val nullableListOfIconAdapter: JsonAdapter<List<Icon>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Icon::class.java),
      emptySet(), "icons")

  public override fun toString(): String = "GeneratedJsonAdapter(IconRow)"

  public override fun fromJson(reader: JsonReader): IconRow {
    var icons: List<Icon>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An object without icons, or with icons set to null, gives an IconRow whose list is null
        // rather than empty.
        0 -> icons = nullableListOfIconAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IconRow(
        icons = icons
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IconRow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icons")
    nullableListOfIconAdapter.toJson(writer, value_.icons)
    writer.endObject()
  }
}
