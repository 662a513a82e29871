/*
 * Reads and writes UserChecklistTaskProgressRaw as a JSON object with five named fields. Each
 * value goes through a nullable DateTime or Int adapter, fetched from the Moshi instance when the
 * adapter is built. On reading, missing fields stay null and unknown ones are skipped; on writing,
 * all five names are passed to the writer.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime

public class UserChecklistTaskProgressRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserChecklistTaskProgressRaw>() {
  /**
   * selectName returns positions in this list, so this order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completedDate",
      "streakStepCount", "streakCurrentStep", "streakStartDate", "nextStreakAdvanceDate")

  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
      moshi.adapter(DateTime::class.java, emptySet(), "completedDate")

  /**
   * javaObjectType asks for the boxed Integer type rather than primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "streakStepCount")

  public override fun fromJson(reader: JsonReader): UserChecklistTaskProgressRaw {
    var completedDate: DateTime? = null
    var streakStepCount: Int? = null
    var streakCurrentStep: Int? = null
    var streakStartDate: DateTime? = null
    var nextStreakAdvanceDate: DateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> completedDate = nullableDateTimeAdapter.fromJson(reader)
        1 -> streakStepCount = nullableIntAdapter.fromJson(reader)
        2 -> streakCurrentStep = nullableIntAdapter.fromJson(reader)
        3 -> streakStartDate = nullableDateTimeAdapter.fromJson(reader)
        4 -> nextStreakAdvanceDate = nullableDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // No field is required, so an empty object {} yields a record with all five values null.
    reader.endObject()
    return UserChecklistTaskProgressRaw(
        completedDate = completedDate,
        streakStepCount = streakStepCount,
        streakCurrentStep = streakCurrentStep,
        streakStartDate = streakStartDate,
        nextStreakAdvanceDate = nextStreakAdvanceDate
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserChecklistTaskProgressRaw?) {
    // Only a null top-level record is rejected here; null fields inside a record are written
    // below.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completedDate")
    // Null fields go to the value adapters, so whether they appear as null or vanish depends on
    // the writer's serializeNulls setting.
    nullableDateTimeAdapter.toJson(writer, value.completedDate)
    writer.name("streakStepCount")
    nullableIntAdapter.toJson(writer, value.streakStepCount)
    writer.name("streakCurrentStep")
    nullableIntAdapter.toJson(writer, value.streakCurrentStep)
    writer.name("streakStartDate")
    nullableDateTimeAdapter.toJson(writer, value.streakStartDate)
    writer.name("nextStreakAdvanceDate")
    nullableDateTimeAdapter.toJson(writer, value.nextStreakAdvanceDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("UserChecklistTaskProgressRaw").append(')')
  }
}
