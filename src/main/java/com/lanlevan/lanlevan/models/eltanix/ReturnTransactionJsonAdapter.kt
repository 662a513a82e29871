/*
 * Converts JSON objects to and from ReturnTransaction with Moshi, in the same shape as the other
 * generated adapters. Four shared type adapters are created once per instance. fromJson fills
 * eleven nullable locals from whichever keys appear and then calls the constructor. toJson writes
 * the eleven names in the table's order, each value coming from the property of the same name.
 */
package com.lanlevan.lanlevan.models.eltanix

import org.joda.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReturnTransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnTransaction>() {
  /**
   * The positions in this list are the indices selectName returns. For example, "totalReturned" is
   * 4, which matches branch 4 in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "pointsDeductedDate", "rawDescription",
      "remainingPointsToDeduct", "totalPointsDeducted",
      "totalReturned", "transactionDate", "transactionId",
      "transactionPointsDeducted", "transactionType", "userId",
      "userViewed")

  /**
   * Looked up once at construction and reused for both date fields, so the date format comes from
   * whatever the Moshi instance supplies for LocalDateTime.
   */
  private val dateAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(),
      "pointsDeductedDate")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rawDescription")

  /**
   * Uses the boxed Double type so JSON null is accepted. This one adapter decodes and encodes all
   * four double fields.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "remainingPointsToDeduct")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "userViewed")

  /**
   * No field is required: keys that never appear stay null, so {} decodes to a ReturnTransaction
   * with all fields null. If a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): ReturnTransaction? {
    var pointsDeductedDate: LocalDateTime? = null
    var rawDescription: String? = null
    var remainingPointsToDeduct: Double? = null
    var totalPointsDeducted: Double? = null
    var totalReturned: Double? = null
    var transactionDate: LocalDateTime? = null
    var transactionId: String? = null
    var transactionPointsDeducted: Double? = null
    var transactionType: String? = null
    var userId: String? = null
    var userViewed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name returns -1 without being consumed, so that branch skips both the name
      // and its value to keep the loop moving.
      when (reader.selectName(options)) {
        0 -> pointsDeductedDate = dateAdapter.fromJson(reader)
        1 -> rawDescription = stringAdapter.fromJson(reader)
        2 -> remainingPointsToDeduct = doubleAdapter.fromJson(reader)
        3 -> totalPointsDeducted = doubleAdapter.fromJson(reader)
        4 -> totalReturned = doubleAdapter.fromJson(reader)
        5 -> transactionDate = dateAdapter.fromJson(reader)
        6 -> transactionId = stringAdapter.fromJson(reader)
        7 -> transactionPointsDeducted = doubleAdapter.fromJson(reader)
        8 -> transactionType = stringAdapter.fromJson(reader)
        9 -> userId = stringAdapter.fromJson(reader)
        10 -> userViewed = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must run after the loop to consume the closing brace and balance beginObject.
    reader.endObject()
    return ReturnTransaction(
        pointsDeductedDate = pointsDeductedDate,
        rawDescription = rawDescription,
        remainingPointsToDeduct = remainingPointsToDeduct,
        totalPointsDeducted = totalPointsDeducted,
        totalReturned = totalReturned,
        transactionDate = transactionDate,
        transactionId = transactionId,
        transactionPointsDeducted = transactionPointsDeducted,
        transactionType = transactionType,
        userId = userId,
        userViewed = userViewed
    )
  }

  override fun toJson(writer: JsonWriter, value: ReturnTransaction?) {
    // Refuses a null value instead of writing JSON null, which is left to the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written unconditionally, but a null value drops its name unless the writer has
    // serializeNulls enabled.
    writer.name("pointsDeductedDate")
    dateAdapter.toJson(writer, value.pointsDeductedDate)
    writer.name("rawDescription")
    stringAdapter.toJson(writer, value.rawDescription)
    writer.name("remainingPointsToDeduct")
    doubleAdapter.toJson(writer, value.remainingPointsToDeduct)
    writer.name("totalPointsDeducted")
    doubleAdapter.toJson(writer, value.totalPointsDeducted)
    writer.name("totalReturned")
    doubleAdapter.toJson(writer, value.totalReturned)
    writer.name("transactionDate")
    dateAdapter.toJson(writer, value.transactionDate)
    writer.name("transactionId")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("transactionPointsDeducted")
    doubleAdapter.toJson(writer, value.transactionPointsDeducted)
    writer.name("transactionType")
    stringAdapter.toJson(writer, value.transactionType)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("userViewed")
    booleanAdapter.toJson(writer, value.userViewed)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 for the prefix, 17 for "ReturnTransaction" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ReturnTransaction").append(')')
  }
}
