/*
 * Converts Measurements to and from JSON with one shared string adapter. fromJson gathers the
 * three values into nullable locals while scanning keys in any order and skips unknown keys. It
 * then builds the object only if every value arrived. toJson writes the same three keys in fixed
 * order.
 */
package com.eldatra.data.rewards.api.legacy

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MeasurementsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Measurements>() {
  /**
   * selectName returns the index into this list, so the branches 0, 1 and 2 map to bodyLength,
   * sleeveLength and chest, and the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bodyLength", "sleeveLength",
      "chest")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bodyLength")

  override fun fromJson(reader: JsonReader): Measurements {
    var bodyLength: String? = null
    var sleeveLength: String? = null
    var chest: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null value fails at once via unexpectedNull, before later
          // keys are read. A repeated key overwrites the earlier value.
          bodyLength = stringAdapter.fromJson(reader) ?: throw unexpectedNull("bodyLength",
              "bodyLength", reader)
        }
        1 -> {
          sleeveLength = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sleeveLength",
              "sleeveLength", reader)
        }
        2 -> {
          chest = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chest", "chest", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are still null here and fail with missingProperty, checked in
    // bodyLength, sleeveLength, chest order. For example, the body {} throws on bodyLength.
    return Measurements(
        bodyLength = bodyLength ?: throw missingProperty("bodyLength", "bodyLength", reader),
        sleeveLength = sleeveLength ?: throw missingProperty("sleeveLength", "sleeveLength", reader),
        chest = chest ?: throw missingProperty("chest", "chest", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Measurements?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bodyLength")
    stringAdapter.toJson(writer, value_.bodyLength)
    writer.name("sleeveLength")
    stringAdapter.toJson(writer, value_.sleeveLength)
    writer.name("chest")
    stringAdapter.toJson(writer, value_.chest)
    writer.endObject()
  }

  /**
   * Capacity 34 matches the length of "GeneratedJsonAdapter(Measurements)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Measurements").append(')') }
}
