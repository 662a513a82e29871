/*
 * Converts IterableEmailEditCompleteEvent to and from a JSON object with one optional key, email.
 * Unlike the required-field adapters, this one turns both a missing key and a JSON null into email
 * = null and never throws over absence. Unknown keys are skipped. toJson hands the possibly null
 * email to the nullable string adapter.
 */
package com.eldatra.marketing.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IterableEmailEditCompleteEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IterableEmailEditCompleteEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  override fun fromJson(reader: JsonReader): IterableEmailEditCompleteEvent {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null is stored as null.
        0 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IterableEmailEditCompleteEvent(
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value: IterableEmailEditCompleteEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  /**
   * 52 is exactly the built length: 21 characters for GeneratedJsonAdapter(, 30 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("IterableEmailEditCompleteEvent").append(')')
  }
}
