/*
 * Converts Variant to and from a JSON object. id, quantity and displayOrder are required and
 * non-null: a JSON null throws while reading, and an absent key throws after the loop. department,
 * size and measurements accept null or absence and stay null, so no defaults constructor or mask
 * is needed. Adapters are shared by type: one string adapter covers department and size, and one
 * int adapter covers quantity and displayOrder.
 */
package com.eldatra.data.rewards.api.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VariantJsonAdapter(moshi: Moshi) : JsonAdapter<Variant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "department", "size",
      "quantity", "displayOrder", "measurements")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "department")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "quantity")

  private val measurementsAdapter: JsonAdapter<Measurements?> =
      moshi.adapter(Measurements::class.java, emptySet(), "measurements")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Variant").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): Variant {
    reader.beginObject()
    var id: String? = null
    var department: String? = null
    var size: String? = null
    // Boxed so that null means the key has not been seen; a JSON value of 0 is still a valid read.
    var quantity: Int? = null
    var displayOrder: Int? = null
    var measurements: Measurements? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> department = stringAdapter.fromJson(reader)
        2 -> size = stringAdapter.fromJson(reader)
        // A JSON null is reported against the quantity key; a duplicate key keeps the last value
        // read.
        3 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        4 -> displayOrder = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayOrder", "displayOrder", reader)
        // No null check here: a JSON null and a missing key both leave measurements null.
        5 -> measurements = measurementsAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so when both id and quantity are missing the error names id.
    return Variant(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      department = department,
      size = size,
      quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
      displayOrder = displayOrder ?: throw Util.missingProperty("displayOrder", "displayOrder", reader),
      measurements = measurements
    )
  }

  /**
   * writer.name is called for every key, including the nullable ones, and each value, null or not,
   * is handed to its adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: Variant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("department")
    stringAdapter.toJson(writer, value_.department)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("displayOrder")
    intAdapter.toJson(writer, value_.displayOrder)
    writer.name("measurements")
    measurementsAdapter.toJson(writer, value_.measurements)
    writer.endObject()
  }
}
