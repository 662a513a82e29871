/*
 * Converts ReceiptAggregateResponseTotals to and from a JSON object whose three keys are all
 * required. Reading stores each value in a nullable local and builds the result after the object
 * ends; writing emits receipts, points and spend in that order.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceiptAggregateResponseTotalsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiptAggregateResponseTotals>() {
  /**
   * Positions 0, 1 and 2 here are the indexes matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receipts", "points", "spend")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "receipts")

  /**
   * Shared by points and spend, which are both Float.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "points")

  override fun fromJson(reader: JsonReader): ReceiptAggregateResponseTotals {
    reader.beginObject()
    var receipts: Int? = null
    var points: Float? = null
    var spend: Float? = null
    // If a key appears twice, its value is overwritten, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any key throws at once, before the rest of the object is read.
        0 -> receipts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receipts", "receipts", reader)
        1 -> points = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
        2 -> spend = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spend", "spend", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"receipts": 3, "points": 1.5} throws missingProperty for spend here, after
    // endObject.
    return ReceiptAggregateResponseTotals(
        receipts = receipts ?: throw Util.missingProperty("receipts", "receipts", reader),
        points = points ?: throw Util.missingProperty("points", "points", reader),
        spend = spend ?: throw Util.missingProperty("spend", "spend", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReceiptAggregateResponseTotals?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receipts")
    intAdapter.toJson(writer, value.receipts)
    writer.name("points")
    floatAdapter.toJson(writer, value.points)
    writer.name("spend")
    floatAdapter.toJson(writer, value.spend)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReceiptAggregateResponseTotals)"
}
