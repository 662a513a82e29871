/*
 * Converts NetworkAnnouncementDate to and from a JSON object with the keys date, backgroundColor
 * and textColor. The ZonedDateTime comes from the Moshi instance's adapter for that type, and both
 * colors share one String adapter. Reading skips unknown keys and rejects an explicit null as soon
 * as it appears. After the object closes, it rejects any absent key. Writing emits all three
 * fields and throws when the value object itself is null.
 */
package com.eldatra.data.rewards.impl.network.models

import java.time.ZonedDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkAnnouncementDateJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkAnnouncementDate>() {
  val options = JsonReader.Options.of("date", "backgroundColor", "textColor")

  /**
   * The lookup happens at construction, so a Moshi instance without a usable ZonedDateTime adapter
   * fails when this adapter is created.
   */
  val dateAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "date")

  /**
   * The same adapter also serves textColor; "backgroundColor" only labels the lookup.
   */
  val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "backgroundColor")

  override fun fromJson(reader: JsonReader): NetworkAnnouncementDate {
    reader.beginObject()
    var date: ZonedDateTime? = null
    var backgroundColor: String? = null
    var textColor: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          date = dateAdapter.fromJson(reader)
          // A present key with a null value fails here with unexpectedNull, which keeps it
          // distinct from an absent key.
          if (date == null)
            throw Util.unexpectedNull("date", "date", reader)
        }
        1 -> {
          backgroundColor = stringAdapter.fromJson(reader)
          if (backgroundColor == null)
            throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        }
        2 -> {
          textColor = stringAdapter.fromJson(reader)
          if (textColor == null)
            throw Util.unexpectedNull("textColor", "textColor", reader)
        }
      }
    }
    reader.endObject()
    // These checks run in declaration order, so only the first missing key is reported. With
    // {"textColor":"x"}, for example, the error names date.
    if (date == null)
      throw Util.missingProperty("date", "date", reader)
    if (backgroundColor == null)
      throw Util.missingProperty("backgroundColor", "backgroundColor", reader)
    if (textColor == null)
      throw Util.missingProperty("textColor", "textColor", reader)
    return NetworkAnnouncementDate(
      date = date,
      backgroundColor = backgroundColor,
      textColor = textColor
    )
  }

  /**
   * A null value object throws here; callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: NetworkAnnouncementDate?) {
    if (value == null)
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value.backgroundColor)
    writer.name("textColor")
    stringAdapter.toJson(writer, value.textColor)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact output length: 21 + 23 + 1 characters.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(")
    append("NetworkAnnouncementDate")
    append(')')
  }
}
