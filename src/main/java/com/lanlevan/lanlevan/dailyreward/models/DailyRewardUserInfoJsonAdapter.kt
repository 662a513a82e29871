/*
 * Converts DailyRewardUserInfo to and from a JSON object with two required date-time fields,
 * decoding both through one LocalDateTime adapter taken from the supplied Moshi instance. The date
 * format therefore depends on whatever that instance provides. Unknown keys are skipped, while a
 * null or missing field throws.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.LocalDateTime

class DailyRewardUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DailyRewardUserInfo>() {
  /**
   * Index 0 maps to coolDownDate and index 1 to expirationDate, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coolDownDate", "expirationDate")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "coolDownDate")

  override fun fromJson(reader: JsonReader): DailyRewardUserInfo {
    var coolDownDate: LocalDateTime? = null
    var expirationDate: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws here rather than falling through to the
        // missing-property error.
        0 -> coolDownDate = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coolDownDate", "coolDownDate", reader)
        1 -> expirationDate = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys absent, the error names coolDownDate because it is checked first.
    return DailyRewardUserInfo(
        coolDownDate ?: throw Util.missingProperty("coolDownDate", "coolDownDate", reader),
        expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader))
  }

  override fun toJson(writer: JsonWriter, value: DailyRewardUserInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are always written, with coolDownDate first.
    writer.beginObject()
    writer.name("coolDownDate")
    localDateTimeAdapter.toJson(writer, value.coolDownDate)
    writer.name("expirationDate")
    localDateTimeAdapter.toJson(writer, value.expirationDate)
    writer.endObject()
  }

  /**
   * The capacity 41 is the length of "GeneratedJsonAdapter(DailyRewardUserInfo)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DailyRewardUserInfo").append(')')
    }
}
