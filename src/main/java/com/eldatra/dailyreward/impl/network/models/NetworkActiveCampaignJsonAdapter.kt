/*
 * Converts NetworkActiveCampaign to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals, skips unknown keys, then builds the campaign, throwing if either
 * date is absent or null. toJson writes all four fields in a fixed order. The LocalDateTime and
 * String adapters are resolved once from the supplied Moshi instance and shared by both
 * directions.
 */
package com.eldatra.dailyreward.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

public class NetworkActiveCampaignJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkActiveCampaign>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NetworkActiveCampaign").append(')')
    }

  /**
   * The index of each name here is the value selectName returns, so it must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate",
      "backgroundImageUrl", "topAnimationId")

  /**
   * Resolved at construction, so building this adapter fails if the Moshi instance cannot supply a
   * LocalDateTime adapter.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "startDate")

  /**
   * Shared by both optional string fields, and a JSON null becomes Kotlin null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "backgroundImageUrl")

  public override fun fromJson(reader: JsonReader): NetworkActiveCampaign {
    var startDate: LocalDateTime? = null
    var endDate: LocalDateTime? = null
    var backgroundImageUrl: String? = null
    var topAnimationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null date is rejected here with a JsonDataException naming the path,
        // while the string fields accept null.
        0 -> startDate = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
        1 -> endDate = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
        2 -> backgroundImageUrl = stringAdapter.fromJson(reader)
        3 -> topAnimationId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole unknown value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent date keys are only detected here, after the object is fully consumed, and absent
    // string keys simply stay null.
    return NetworkActiveCampaign(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        backgroundImageUrl = backgroundImageUrl,
        topAnimationId = topAnimationId)
  }

  public override fun toJson(writer: JsonWriter, value: NetworkActiveCampaign?) {
    // Top-level nulls are refused, and callers must wrap the adapter with nullSafe() to write
    // them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    localDateTimeAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    localDateTimeAdapter.toJson(writer, value.endDate)
    writer.name("backgroundImageUrl")
    stringAdapter.toJson(writer, value.backgroundImageUrl)
    writer.name("topAnimationId")
    stringAdapter.toJson(writer, value.topAnimationId)
    writer.endObject()
  }
}
