/*
 * Converts Timing to and from a JSON object in which all six fields must be present and non-null.
 * Delegates are shared across fields: one String adapter serves metricType and metricName, one
 * Long adapter serves runtime, pausetime and timestamp, and a list adapter handles prefixes.
 * fromJson collects values into nullable locals while it scans names, then constructs Timing after
 * endObject. toJson writes every field in declaration order.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class TimingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Timing>() {
  /**
   * Indexes 0 to 5 here map to the branches in fromJson, so reordering the names means renumbering
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metricType",
      "metricName", "runtime", "pausetime", "timestamp", "prefixes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "metricType")

  /**
   * This one adapter decodes all three Long fields, runtime, pausetime and timestamp, even though
   * it is labelled runtime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "runtime")

  private val prefixesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "prefixes")

  public override fun fromJson(reader: JsonReader): Timing {
    var metricType: String? = null
    var metricName: String? = null
    var runtime: Long? = null
    var pausetime: Long? = null
    var timestamp: Long? = null
    var prefixes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1, and the branch skips both the name and its value, so extra fields
      // in the payload are ignored.
      when (reader.selectName(options)) {
        0 -> metricType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metricType",
            "metricType", reader)
        1 -> metricName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metricName",
            "metricName", reader)
        // A JSON null throws unexpectedNull immediately, and a value that does not fit in a Long
        // fails inside the delegate.
        2 -> runtime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runtime",
            "runtime", reader)
        3 -> pausetime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pausetime",
            "pausetime", reader)
        4 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        // An empty array is accepted and gives an empty list; only null is rejected.
        5 -> prefixes = prefixesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefixes",
            "prefixes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so if both metricType and runtime are absent,
    // the error names metricType.
    return Timing(
        metricType = metricType ?: throw Util.missingProperty("metricType", "metricType",
            reader),
        metricName = metricName ?: throw Util.missingProperty("metricName", "metricName",
            reader),
        runtime = runtime ?: throw Util.missingProperty("runtime", "runtime", reader),
        pausetime = pausetime ?: throw Util.missingProperty("pausetime", "pausetime", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        prefixes = prefixes ?: throw Util.missingProperty("prefixes", "prefixes", reader)
    )
  }

  /**
   * A null Timing throws instead of writing JSON null, and wrapping the adapter with nullSafe
   * handles that case.
   */
  public override fun toJson(writer: JsonWriter, value: Timing?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metricType")
    stringAdapter.toJson(writer, value.metricType)
    writer.name("metricName")
    stringAdapter.toJson(writer, value.metricName)
    writer.name("runtime")
    longAdapter.toJson(writer, value.runtime)
    writer.name("pausetime")
    longAdapter.toJson(writer, value.pausetime)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("prefixes")
    prefixesAdapter.toJson(writer, value.prefixes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Timing").append(')') }
}
