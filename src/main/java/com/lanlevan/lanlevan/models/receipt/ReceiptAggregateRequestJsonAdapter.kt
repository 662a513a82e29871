/*
 * Converts ReceiptAggregateRequest to and from a JSON object with five keys, using three delegate
 * adapters built once from the Moshi instance. Reading stores each key in a nullable local and
 * builds the request only after the object closes, so keys may come in any order. Every field is
 * required: an explicit null fails as soon as it is read, and an absent key fails after the object
 * ends. Writing emits all five keys in declaration order.
 */
package com.lanlevan.lanlevan.models.receipt

import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestUnits
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReceiptAggregateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiptAggregateRequest>() {
  /**
   * The order of these names sets the indexes that selectName returns, so it must match the when
   * branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calendarUnits", "startDay",
      "endDay", "requestTypes", "userId")

  private val calendarUnitAdapter: JsonAdapter<ReceiptAggregateRequestUnits> =
      moshi.adapter(ReceiptAggregateRequestUnits::class.java, emptySet(), "calendarUnits")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "startDay")

  /**
   * The adapter is built from a Set type with the enum as its type argument, so each element is
   * decoded as that enum.
   */
  private val requestTypeSetAdapter: JsonAdapter<Set<ReceiptAggregateRequestTypes>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, ReceiptAggregateRequestTypes::class.java), emptySet(),
          "requestTypes")

  override fun fromJson(reader: JsonReader): ReceiptAggregateRequest {
    reader.beginObject()
    var calendarUnits: ReceiptAggregateRequestUnits? = null
    var startDay: String? = null
    var endDay: String? = null
    var requestTypes: Set<ReceiptAggregateRequestTypes>? = null
    var userId: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, its last value is kept, because each branch just reassigns the
        // local.
        0 -> calendarUnits = calendarUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calendarUnits", "calendarUnits", reader)
        1 -> startDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDay", "startDay", reader)
        2 -> endDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDay", "endDay", reader)
        3 -> requestTypes = requestTypeSetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestTypes", "requestTypes", reader)
        4 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are skipped along with their values, so extra fields do not fail
          // the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with only calendarUnits and startDay reaches endDay as null here and
    // throws missingProperty for it.
    return ReceiptAggregateRequest(
        calendarUnits = calendarUnits ?: throw Util.missingProperty("calendarUnits", "calendarUnits", reader),
        startDay = startDay ?: throw Util.missingProperty("startDay", "startDay", reader),
        endDay = endDay ?: throw Util.missingProperty("endDay", "endDay", reader),
        requestTypes = requestTypes ?: throw Util.missingProperty("requestTypes", "requestTypes", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReceiptAggregateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calendarUnits")
    calendarUnitAdapter.toJson(writer, value.calendarUnits)
    writer.name("startDay")
    stringAdapter.toJson(writer, value.startDay)
    writer.name("endDay")
    stringAdapter.toJson(writer, value.endDay)
    writer.name("requestTypes")
    requestTypeSetAdapter.toJson(writer, value.requestTypes)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReceiptAggregateRequest)"
}
