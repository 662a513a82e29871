/*
 * Converts CountProgressDetails to and from a JSON object whose three keys (complete, labelText
 * and countText) are all required. fromJson reads the keys in any order into nullable locals and
 * skips unknown ones. It builds the object only after the closing brace, so an explicit null and a
 * missing key fail at different points. toJson writes the three keys in a fixed order and rejects
 * a null root value.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountProgressDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountProgressDetails>() {
  /**
   * The capacity of 42 is exactly the output length: 21 for the prefix, 20 for the class name and
   * 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CountProgressDetails").append(')')
  }

  /**
   * selectName returns the position of a name in this list, so the branches 0 to 2 in fromJson
   * depend on this order, and reordering the names here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("complete", "labelText",
      "countText")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "complete")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "labelText")

  public override fun fromJson(reader: JsonReader): CountProgressDetails {
    var complete: Boolean? = null
    var labelText: String? = null
    var countText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but decodes to null throws through unexpectedNull at once, while a
        // repeated key simply overwrites the earlier value.
        0 -> complete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complete",
            "complete", reader)
        1 -> labelText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelText",
            "labelText", reader)
        2 -> countText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countText",
            "countText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared leave their locals null, and missingProperty turns that into an
    // error naming the property; for example, {"complete":true,"labelText":"a"} fails on
    // countText.
    return CountProgressDetails(
        complete = complete ?: throw Util.missingProperty("complete", "complete", reader),
        labelText = labelText ?: throw Util.missingProperty("labelText", "labelText", reader),
        countText = countText ?: throw Util.missingProperty("countText", "countText", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CountProgressDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("complete")
    booleanAdapter.toJson(writer, value_.complete)
    writer.name("labelText")
    stringAdapter.toJson(writer, value_.labelText)
    writer.name("countText")
    stringAdapter.toJson(writer, value_.countText)
    writer.endObject()
  }
}
