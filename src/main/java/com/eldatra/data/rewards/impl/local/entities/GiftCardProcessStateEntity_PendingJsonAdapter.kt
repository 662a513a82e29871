/*
 * Converts a Pending state to and from a JSON object whose only key is estimatedCompletionDate,
 * handing the date value to whatever LocalDateTime adapter the given Moshi supplies. Reading fails
 * if that key is absent or null, and writing fails on a null Pending.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity.Pending
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

public class GiftCardProcessStateEntity_PendingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Pending>() {
  /**
   * selectName returns 0 for estimatedCompletionDate and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("estimatedCompletionDate")

  private val estimatedCompletionDateAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "estimatedCompletionDate")

  override fun fromJson(reader: JsonReader): Pending {
    var estimatedCompletionDate: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the later value overwrites the earlier one, so the last one wins.
        0 -> estimatedCompletionDate =
            estimatedCompletionDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedCompletionDate",
            "estimatedCompletionDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null was rejected inside the loop, so null here means the key never
    // appeared.
    return Pending(
        estimatedCompletionDate = estimatedCompletionDate ?: throw Util.missingProperty("estimatedCompletionDate", "estimatedCompletionDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Pending?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estimatedCompletionDate")
    estimatedCompletionDateAdapter.toJson(writer, value.estimatedCompletionDate)
    writer.endObject()
  }

  /**
   * Capacity 56 is 21 characters of prefix, 34 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GiftCardProcessStateEntity.Pending").append(')') }
}
