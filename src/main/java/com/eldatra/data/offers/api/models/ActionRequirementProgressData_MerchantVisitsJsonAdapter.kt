/*
 * Reads and writes MerchantVisits as a JSON object holding visitsRequired and visitsRemaining,
 * both as plain Ints through one shared adapter. Reading stores each recognised value in a
 * nullable local and builds the object only once the reader has left the object. Writing emits the
 * same two keys in declaration order.
 */
package com.eldatra.data.offers.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class ActionRequirementProgressData_MerchantVisitsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActionRequirementProgressData.MerchantVisits>() {
  /**
   * selectName maps visitsRequired to 0 and visitsRemaining to 1, following this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("visitsRequired",
      "visitsRemaining")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "visitsRequired")

  /**
   * The capacity of 66 matches the text length: 21 for the prefix, 44 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ActionRequirementProgressData.MerchantVisits")
      append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionRequirementProgressData.MerchantVisits {
    var visitsRequired: Int? = null
    var visitsRemaining: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1, and both the name and its value are skipped, so extra fields are
      // ignored. A key seen twice keeps its later value.
      when (reader.selectName(options)) {
        0 -> visitsRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitsRequired",
            "visitsRequired", reader)
        1 -> visitsRemaining = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitsRemaining",
            "visitsRemaining", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field must have appeared with a non-null value. If a key was absent, its local is still
    // null and missingProperty is thrown.
    return ActionRequirementProgressData.MerchantVisits(
        visitsRequired = visitsRequired ?: throw Util.missingProperty("visitsRequired", "visitsRequired", reader),
        visitsRemaining = visitsRemaining ?: throw Util.missingProperty("visitsRemaining", "visitsRemaining",
            reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ActionRequirementProgressData.MerchantVisits?) {
    // A null value is refused outright; nullable uses need nullSafe() around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("visitsRequired")
    intAdapter.toJson(writer, value_.visitsRequired)
    writer.name("visitsRemaining")
    intAdapter.toJson(writer, value_.visitsRemaining)
    writer.endObject()
  }
}
