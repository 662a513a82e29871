/*
 * Converts DailyRewardGameArchive to and from a JSON object. fromJson looks up each name in the
 * options table, keeps each recognized value in a local and skips unknown keys. It constructs the
 * archive after endObject. id, pointsEarned and receiptId must be present and non-null, while
 * sponsorInfoByReceipt may be null or absent. toJson writes all four keys in a fixed order.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyRewardGameArchiveJsonAdapter(moshi: Moshi) : JsonAdapter<DailyRewardGameArchive>() {
  val options: JsonReader.Options =
    JsonReader.Options.of("id", "pointsEarned", "receiptId", "sponsorInfoByReceipt")

  /**
   * This one String adapter serves both id and receiptId.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pointsEarned")

  val nullableSponsorInfoAdapter: JsonAdapter<SponsorInfo?> =
    moshi.adapter(SponsorInfo::class.java, emptySet(), "sponsorInfoByReceipt")

  override fun fromJson(reader: JsonReader): DailyRewardGameArchive {
    reader.beginObject()
    var archiveId: String? = null
    var pointsEarned: Int? = null
    var receiptId: String? = null
    var sponsorInfo: SponsorInfo? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Non-null fields throw unexpectedNull on a JSON null, and a duplicate key overwrites the
        // earlier value.
        0 -> archiveId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> pointsEarned = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("pointsEarned", "pointsEarned", reader)
        2 -> receiptId = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("receiptId", "receiptId", reader)
        // There is no null check here, so an explicit null and an absent key both leave
        // sponsorInfo null.
        3 -> sponsorInfo = nullableSponsorInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","pointsEarned":5,"receiptId":"r"} yields sponsorInfoByReceipt = null,
    // while leaving out pointsEarned throws missingProperty.
    return DailyRewardGameArchive(
      id = archiveId ?: throw Util.missingProperty("id", "id", reader),
      pointsEarned = pointsEarned ?: throw Util.missingProperty("pointsEarned", "pointsEarned", reader),
      receiptId = receiptId ?: throw Util.missingProperty("receiptId", "receiptId", reader),
      sponsorInfoByReceipt = sponsorInfo
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyRewardGameArchive?) {
    // A null archive is rejected here, so callers that need null output must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("pointsEarned")
    intAdapter.toJson(writer, value.pointsEarned)
    writer.name("receiptId")
    stringAdapter.toJson(writer, value.receiptId)
    writer.name("sponsorInfoByReceipt")
    nullableSponsorInfoAdapter.toJson(writer, value.sponsorInfoByReceipt)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(44) { append("GeneratedJsonAdapter(").append("DailyRewardGameArchive").append(')') }
}
