/*
 * Reads and writes DailyRewardFinishGameResponse as a JSON object with a single coolDownDate
 * field. The date value itself is passed to the LocalDateTime adapter that the Moshi instance
 * supplies. fromJson skips any other names and requires coolDownDate to be present and non-null.
 * toJson throws on a null response.
 */
package com.lanlevan.lanlevan.dailyreward.models

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyRewardFinishGameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DailyRewardFinishGameResponse>() {

  val options: JsonReader.Options = JsonReader.Options.of("coolDownDate")
  /**
   * Moshi has no built-in LocalDateTime adapter, so one must be registered on the Moshi instance
   * before this adapter is built.
   */
  val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
    moshi.adapter(LocalDateTime::class.java, emptySet(), "coolDownDate")

  override fun fromJson(reader: JsonReader): DailyRewardFinishGameResponse {
    reader.beginObject()
    var coolDownDate: LocalDateTime? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coolDownDate = localDateTimeAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("coolDownDate", "coolDownDate", reader)

        -1 -> {
          // Unknown name: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
      }

    }
    reader.endObject()
    // If the key never appeared, construction fails here with a missing-property error that names
    // coolDownDate.
    return DailyRewardFinishGameResponse(
      coolDownDate ?: throw Util.missingProperty("coolDownDate", "coolDownDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyRewardFinishGameResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coolDownDate")
    localDateTimeAdapter.toJson(writer, value.coolDownDate)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(51) { append("GeneratedJsonAdapter(").append("DailyRewardFinishGameResponse").append(')') }
}
