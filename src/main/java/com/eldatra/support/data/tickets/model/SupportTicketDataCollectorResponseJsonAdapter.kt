/*
 * Reads and writes the one-key wrapper around a data collector. fromJson has no required-key
 * check, so dataCollector stays null when the key is missing or the collector adapter returns
 * null. toJson always writes the key, passing whatever value the wrapper holds.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class SupportTicketDataCollectorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SupportTicketDataCollectorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataCollector")

  /**
   * Looked up from Moshi by the collector type; its result is stored without a null check, though
   * the declared type is non-null.
   */
  private val dataCollectorAdapter: JsonAdapter<SupportTicketDataCollector> =
      moshi.adapter(SupportTicketDataCollector::class.java, emptySet(), "dataCollector")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SupportTicketDataCollectorResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): SupportTicketDataCollectorResponse {
    var dataCollector: SupportTicketDataCollector? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the required keys in the category adapters, a null result is accepted here; a
        // repeated key keeps the last value.
        0 -> dataCollector = dataCollectorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SupportTicketDataCollectorResponse(
        dataCollector = dataCollector,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: SupportTicketDataCollectorResponse?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataCollector")
    // The nullable field goes to the adapter unchanged, so writing a null collector depends on
    // that adapter's handling.
    dataCollectorAdapter.toJson(writer, value.dataCollector)
    writer.endObject()
  }
}
