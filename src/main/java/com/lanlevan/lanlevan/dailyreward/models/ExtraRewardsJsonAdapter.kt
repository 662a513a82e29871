/*
 * Reads and writes ExtraRewards as a JSON object with one optional offerId key, delegating the
 * string value to an adapter from the Moshi instance.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraRewardsJsonAdapter(moshi: Moshi): JsonAdapter<ExtraRewards>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "offerId")

  override fun fromJson(reader: JsonReader): ExtraRewards {
    var offerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Other keys are skipped, so an object with no offerId yields ExtraRewards(null).
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Neither an explicit null nor an absent key is rejected; a repeated key keeps the last
        // value.
        0 -> offerId = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ExtraRewards(
        offerId = offerId)
  }

  override fun toJson(writer: JsonWriter, value_: ExtraRewards?) {
    if (value_ == null) {
      throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, even when offerId is null.
    writer.name("offerId")
    stringAdapter.toJson(writer, value_.offerId)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExtraRewards").append(')') }
}
