/*
 * Converts BezierCurve to and from a JSON object with the numeric fields x1, y1, x2 and y2.
 * fromJson reads each recognized field into a nullable local while scanning names. It builds the
 * curve only after the object closes and all four fields were seen. toJson writes the four fields
 * back in a fixed order. Both directions share one Float adapter taken from the Moshi instance.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BezierCurveJsonAdapter(moshi: Moshi) : JsonAdapter<BezierCurve>() {
  /**
   * selectName returns the index of a name in this table, and the when branches below rely on it,
   * so the order must stay x1, y1, x2, y2.
   */
  val options: JsonReader.Options = JsonReader.Options.of("x1", "y1", "x2", "y2")

  val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "x1")

  override fun fromJson(reader: JsonReader): BezierCurve {
    reader.beginObject()
    var x1: Float? = null
    var y1: Float? = null
    var x2: Float? = null
    var y2: Float? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while a repeated name just overwrites the earlier
        // value.
        0 -> x1 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x1", "x1", reader)
        1 -> y1 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y1", "y1", reader)
        2 -> x2 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x2", "x2", reader)
        3 -> y2 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y2", "y2", reader)
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is reported here, after endObject, not during the scan.
    return BezierCurve(
      x1 ?: throw Util.missingProperty("x1", "x1", reader),
      y1 ?: throw Util.missingProperty("y1", "y1", reader),
      x2 ?: throw Util.missingProperty("x2", "x2", reader),
      y2 ?: throw Util.missingProperty("y2", "y2", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BezierCurve?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x1")
    floatAdapter.toJson(writer, value.x1)
    writer.name("y1")
    floatAdapter.toJson(writer, value.y1)
    writer.name("x2")
    floatAdapter.toJson(writer, value.x2)
    writer.name("y2")
    floatAdapter.toJson(writer, value.y2)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(33) { append("GeneratedJsonAdapter(").append("BezierCurve").append(')') }
}
