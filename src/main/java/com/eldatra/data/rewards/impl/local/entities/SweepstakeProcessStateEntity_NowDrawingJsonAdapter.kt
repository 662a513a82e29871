/*
 * Converts the NowDrawing state to and from a JSON object whose only field is
 * estimatedAnnouncementDate, passing the date value itself to the LocalDateTime adapter that the
 * given Moshi instance supplies. Reading skips unknown keys and rejects the date in two ways: an
 * explicit null fails as soon as it is read, and a missing key fails once the object is closed. A
 * NowDrawing is therefore only built with a date. Writing emits the one field and throws on a null
 * value object, so callers holding a possibly null value must wrap this adapter with nullSafe().
 */
package com.eldatra.data.rewards.impl.local.entities

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SweepstakeProcessStateEntity_NowDrawingJsonAdapter(moshi: Moshi) :
  JsonAdapter<SweepstakeProcessStateEntity.NowDrawing>() {
  /**
   * selectName returns 0 for this key and -1 for any other key, which the when branches below rely
   * on.
   */
  val options = JsonReader.Options.of("estimatedAnnouncementDate")

  /**
   * The lookup runs once, when this adapter is constructed, so a Moshi instance with no usable
   * LocalDateTime adapter fails here rather than on first read.
   */
  val dateTimeAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(), "estimatedAnnouncementDate")

  override fun fromJson(reader: JsonReader): SweepstakeProcessStateEntity.NowDrawing {
    reader.beginObject()
    var estimatedAnnouncementDate: LocalDateTime? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          estimatedAnnouncementDate = dateTimeAdapter.fromJson(reader)
          if (estimatedAnnouncementDate == null) {
            throw Util.unexpectedNull(
              "estimatedAnnouncementDate",
              "estimatedAnnouncementDate",
              reader
            )
          }
        }
      }
    }
    reader.endObject()
    // This check is what catches {} or an object with only unknown keys;
    // {"estimatedAnnouncementDate":null} has already failed inside the loop.
    if (estimatedAnnouncementDate == null) {
      throw Util.missingProperty(
        "estimatedAnnouncementDate",
        "estimatedAnnouncementDate",
        reader
      )
    }
    return SweepstakeProcessStateEntity.NowDrawing(
      estimatedAnnouncementDate
    )
  }

  override fun toJson(writer: JsonWriter, value: SweepstakeProcessStateEntity.NowDrawing?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estimatedAnnouncementDate")
    dateTimeAdapter.toJson(writer, value.estimatedAnnouncementDate)
    writer.endObject()
  }

  /**
   * The capacity 61 is the exact output length: 21 + 39 + 1 characters.
   */
  override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(")
    append("SweepstakeProcessStateEntity.NowDrawing")
    append(')')
  }
}
