/*
 * Reads and writes a NudgeOffer as a JSON object with two required string keys, offerId and
 * description. fromJson collects both into local variables as it reads keys in any order, skipping
 * unknown ones. It builds the offer only if both were found, and toJson writes them back in a
 * fixed order.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** A [JsonAdapter] for [NudgeOffer]. */
public class NudgeOfferJsonAdapter public constructor(moshi: Moshi) :
    JsonAdapter<NudgeOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offerId", "description")

  /**
   * One non-null String adapter serves both fields; the name argument only labels Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "offerId")

  public override fun fromJson(reader: JsonReader): NudgeOffer {
    var offerId: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          offerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId",
              "offerId", reader)
        }
        1 -> {
          // If either field is set to JSON null, unexpectedNull throws before the rest of the
          // object is read.
          description = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, hence skipName before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"offerId":"x","description":"y","extra":1} gives NudgeOffer("x", "y"). With
    // description absent, missingProperty throws naming description. A duplicated key keeps its
    // last value.
    return NudgeOffer(
        offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NudgeOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerId")
    stringAdapter.toJson(writer, value_.offerId)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * 32 matches the length of the appended text exactly.
   */
  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(NudgeOffer)")
  }
}
