package com.lanlevan.lanlevan.models.eltanix

import org.joda.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentTransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentTransaction>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering or
   * inserting a name breaks every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "bonusPointsEarned", "pointsAwardedDate",
      "rawDescription", "totalPointsEarned", "totalSpent",
      "transactionDate", "transactionId",
      "transactionPointsEarned", "transactionType", "userId",
      "userViewed")

  /**
   * Boxed Int means a JSON null or an absent key leaves the field null instead of failing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bonusPointsEarned")

  private val dateAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(),
      "pointsAwardedDate")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rawDescription")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalPointsEarned")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "userViewed")

  override fun fromJson(reader: JsonReader): PaymentTransaction? {
    var bonusPointsEarned: Int? = null
    var pointsAwardedDate: LocalDateTime? = null
    var rawDescription: String? = null
    var totalPointsEarned: Double? = null
    var totalSpent: Double? = null
    var transactionDate: LocalDateTime? = null
    var transactionId: String? = null
    var transactionPointsEarned: Double? = null
    var transactionType: String? = null
    var userId: String? = null
    var userViewed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> bonusPointsEarned = intAdapter.fromJson(reader)
        1 -> pointsAwardedDate = dateAdapter.fromJson(reader)
        2 -> rawDescription = stringAdapter.fromJson(reader)
        3 -> totalPointsEarned = doubleAdapter.fromJson(reader)
        // The JSON key "totalSpent" is stored in the model's pointsEarned property, and toJson
        // writes it back under the same key.
        4 -> totalSpent = doubleAdapter.fromJson(reader)
        5 -> transactionDate = dateAdapter.fromJson(reader)
        6 -> transactionId = stringAdapter.fromJson(reader)
        7 -> transactionPointsEarned = doubleAdapter.fromJson(reader)
        8 -> transactionType = stringAdapter.fromJson(reader)
        9 -> userId = stringAdapter.fromJson(reader)
        10 -> userViewed = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped before its value so the reader stays aligned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object yields a PaymentTransaction with every property
    // null.
    return PaymentTransaction(
        bonusPointsEarned = bonusPointsEarned,
        pointsAwardedDate3 = pointsAwardedDate,
        rawDescription = rawDescription,
        totalPointsEarned = totalPointsEarned,
        pointsEarned = totalSpent,
        transactionDate = transactionDate,
        transactionId = transactionId,
        transactionPointsEarned = transactionPointsEarned,
        transactionType = transactionType,
        userId = userId,
        userViewed = userViewed
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentTransaction?) {
    if (value == null) {
      // Null input is rejected here rather than written as JSON null; nullSafe() handles that
      // case.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bonusPointsEarned")
    intAdapter.toJson(writer, value.bonusPointsEarned)
    writer.name("pointsAwardedDate")
    dateAdapter.toJson(writer, value.pointsAwardedDate3)
    writer.name("rawDescription")
    stringAdapter.toJson(writer, value.rawDescription)
    writer.name("totalPointsEarned")
    doubleAdapter.toJson(writer, value.totalPointsEarned)
    writer.name("totalSpent")
    // This mirrors the read side: pointsEarned goes out as "totalSpent", so a round trip keeps the
    // value.
    doubleAdapter.toJson(writer, value.pointsEarned)
    writer.name("transactionDate")
    dateAdapter.toJson(writer, value.transactionDate)
    writer.name("transactionId")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("transactionPointsEarned")
    doubleAdapter.toJson(writer, value.transactionPointsEarned)
    writer.name("transactionType")
    stringAdapter.toJson(writer, value.transactionType)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("userViewed")
    booleanAdapter.toJson(writer, value.userViewed)
    writer.endObject()
  }

  /**
   * The capacity 40 matches the length of "GeneratedJsonAdapter(PaymentTransaction)".
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("PaymentTransaction").append(')')
  }
}
