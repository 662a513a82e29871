/*
 * Moshi adapter that reads and writes EquivalentDrugs as a JSON object with "brand" and "generic"
 * keys. fromJson reads the object in one pass and matches each key by its index in the options
 * table. Both values go through one shared list-of-strings adapter. toJson writes the same two
 * keys in a fixed order through that adapter.
 */
package com.lanlevan.lanlevan.ralranor.models.druginfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EquivalentDrugsJsonAdapter(moshi: Moshi) : JsonAdapter<EquivalentDrugs>() {
  /**
   * Order matters here: selectName returns 0 for "brand" and 1 for "generic", which matches the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "generic")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "brand")

  public override fun fromJson(reader: JsonReader): EquivalentDrugs {
    var brand1: List<String>? = null
    var generic1: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, while a key that never appears is caught when
          // the object is built below; if a key repeats, the later value wins.
          brand1 = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
              reader)
        }
        1 -> {
          generic1 = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generic",
              "generic", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned, so unknown keys are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EquivalentDrugs(
        brand = brand1 ?: throw Util.missingProperty("brand", "brand", reader),
        generic = generic1 ?: throw Util.missingProperty("generic", "generic", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EquivalentDrugs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    stringListAdapter.toJson(writer, value_.brand)
    writer.name("generic")
    stringListAdapter.toJson(writer, value_.generic)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EquivalentDrugs").append(')') }
}
