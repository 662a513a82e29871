/*
 * Reads and writes OfferSortModel as a JSON object through Moshi, and all four fields are
 * required. fromJson scans names through the options table and routes each value to the string,
 * boolean or int adapter. An explicit null for any field is rejected. Once the object closes, any
 * field that never appeared raises a missing-property error. toJson writes the fields in
 * declaration order, and stringKey and type share one string adapter.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class OfferSortModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferSortModel>() {
  /**
   * Positions 0 to 3 map to the when branches in fromJson, so reordering this list without the
   * branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stringKey", "type", "isVisible",
      "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stringKey")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVisible")

  /**
   * Requested for the primitive int type, so order is read as a plain number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OfferSortModel").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): OfferSortModel {
    var stringKey: String? = null
    var type: String? = null
    var isVisible: Boolean? = null
    var order: Int? = null
    reader.beginObject()
    // Each branch overwrites its slot, so if a name appears twice the last value read wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            stringKey = stringAdapter.fromJson(reader)
            if (stringKey == null) {
                throw Util.unexpectedNull("stringKey", "stringKey", reader)
            }
        }
        1 -> {
            type = stringAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
        }
        2 -> {
            isVisible = booleanAdapter.fromJson(reader)
            if (isVisible == null) {
                throw Util.unexpectedNull("isVisible", "isVisible", reader)
            }
        }
        3 -> {
            order = intAdapter.fromJson(reader)
            if (order == null) {
                throw Util.unexpectedNull("order", "order", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"stringKey":"a","type":"b","isVisible":true} leaves order null here, and the call
    // throws a missing-property error for order.
    return OfferSortModel(
        stringKey = stringKey ?: throw Util.missingProperty("stringKey", "stringKey", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isVisible = isVisible ?: throw Util.missingProperty("isVisible", "isVisible", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader)
    )
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toJson(writer: JsonWriter, value_: OfferSortModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four values are non-null, so writing needs no null handling.
    writer.beginObject()
    writer.name("stringKey")
    stringAdapter.toJson(writer, value_.stringKey)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("isVisible")
    booleanAdapter.toJson(writer, value_.isVisible)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
