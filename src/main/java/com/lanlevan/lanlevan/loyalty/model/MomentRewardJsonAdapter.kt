/*
 * Converts MomentReward to and from a JSON object of eight keys, using one adapter per kind of
 * value, all fetched from Moshi once in init. fromJson collects each key into a nullable local and
 * builds the object only after endObject, so required fields are checked once the whole object is
 * read. toJson writes the keys in a fixed order.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rewards.RewardType
import s10.b_2

class MomentRewardJsonAdapter(moshi: Moshi) : JsonAdapter<MomentReward>() {
  val options: JsonReader.Options
  val stringAdapter: JsonAdapter<String>
  val rewardTypeAdapter: JsonAdapter<RewardType>
  val nullableStringAdapter: JsonAdapter<String?>
  val nullableIntAdapter: JsonAdapter<Int?>
  val dateTimeAdapter: JsonAdapter<b_2>
  val booleanAdapter: JsonAdapter<Boolean>
  override fun fromJson(reader: JsonReader): MomentReward {
    reader.beginObject()
    var userId: String? = null
    var rewardType: RewardType? = null
    var momentId: String? = null
    var rewardId: String? = null
    var pointValue: Int? = null
    var numberOfEntries: Int? = null
    var nextRewardDate: b_2? = null
    var isLastAttemptForDay: Boolean? = null
    while (reader.hasNext()) {
      // Each index follows the order of names passed to JsonReader.Options.of in init, so
      // reordering that list without changing these branches would send values to the wrong
      // fields.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their whole value, nested or not.
          reader.skipName()
          reader.skipValue()
        }
        0 -> userId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userId", "userId", reader)
        1 -> rewardType = rewardTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rewardType", "rewardType", reader)
        2 -> momentId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("momentId", "momentId", reader)
        // rewardId, pointValue and numberOfEntries accept JSON null and may also be absent. In
        // either case they stay null.
        3 -> rewardId = nullableStringAdapter.fromJson(reader)
        4 -> pointValue = nullableIntAdapter.fromJson(reader)
        5 -> numberOfEntries = nullableIntAdapter.fromJson(reader)
        6 -> nextRewardDate = dateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nextRewardDate", "nextRewardDate", reader)
        7 -> isLastAttemptForDay = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isLastAttemptForDay", "isLastAttemptForDay",
                reader)
      }
    }
    reader.endObject()
    // Absent required keys end up here. For example, an object with every key except rewardType
    // reaches missingProperty for rewardType, not unexpectedNull.
    return MomentReward(userId ?: throw Util.missingProperty("userId", "userId", reader), rewardType
        ?: throw Util.missingProperty("rewardType", "rewardType", reader), momentId
        ?: throw Util.missingProperty("momentId", "momentId", reader), rewardId, pointValue,
        numberOfEntries, nextRewardDate ?: throw Util.missingProperty("nextRewardDate",
        "nextRewardDate", reader), isLastAttemptForDay ?: throw Util.missingProperty(
        "isLastAttemptForDay", "isLastAttemptForDay", reader))
  }

  override fun toJson(writer: JsonWriter, value: MomentReward?) {
    var value: MomentReward? = value
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("rewardType")
    rewardTypeAdapter.toJson(writer, value.rewardType)
    writer.name("momentId")
    stringAdapter.toJson(writer, value.momentId)
    writer.name("rewardId")
    nullableStringAdapter.toJson(writer, value.rewardId)
    writer.name("pointValue")
    nullableIntAdapter.toJson(writer, value.pointValue)
    writer.name("numberOfEntries")
    nullableIntAdapter.toJson(writer, value.numberOfEntries)
    writer.name("nextRewardDate")
    dateTimeAdapter.toJson(writer, value.nextRewardDate)
    writer.name("isLastAttemptForDay")
    booleanAdapter.toJson(writer, value.isLastAttemptForDay)
    writer.endObject()
  }

  override fun toString(): String {
    // 34 is the exact length of the built string: 21 for the prefix, 12 for the class name and 1
    // for the parenthesis.
    val sb = StringBuilder(34)
    sb.append("GeneratedJsonAdapter(").append("MomentReward").append(')')
    return sb.toString()
  }

  init {
    options = JsonReader.Options.of("userId", "rewardType", "momentId", "rewardId",
        "pointValue", "numberOfEntries", "nextRewardDate", "isLastAttemptForDay")
    stringAdapter = moshi.adapter(String::class.java, setOf<Annotation>(), "userId")
    rewardTypeAdapter = moshi.adapter(RewardType::class.java, setOf<Annotation>(), "rewardType")
    // This uses the same String lookup as stringAdapter. Only the declared Kotlin type differs,
    // which is why reads through it add no null check.
    nullableStringAdapter = moshi.adapter(String::class.java, setOf<Annotation>(), "rewardId")
    // javaObjectType requests the boxed Integer type, so this adapter's type admits null for
    // pointValue and numberOfEntries.
    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, setOf<Annotation>(), "pointValue")
    dateTimeAdapter = moshi.adapter(b_2::class.java, setOf<Annotation>(), "nextRewardDate")
    booleanAdapter = moshi.adapter(Boolean::class.java, setOf<Annotation>(), "isLastAttemptForDay")
  }
}
