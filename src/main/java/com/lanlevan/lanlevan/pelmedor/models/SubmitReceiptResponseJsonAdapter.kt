/*
 * Converts SubmitReceiptResponse to and from a JSON object with Moshi. A missing or null
 * receiptId, or an object holding only unknown keys, yields receiptId = null rather than an error.
 * Writing emits the single field through a nullable String adapter.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitReceiptResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitReceiptResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receiptId")

  private val receiptIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "receiptId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubmitReceiptResponse").append(')') }

  override fun fromJson(reader: JsonReader): SubmitReceiptResponse {
    reader.beginObject()
    var receiptId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so {} and {"receiptId":null} both give receiptId = null.
        0 -> receiptId = receiptIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitReceiptResponse(
        receiptId = receiptId
    )
  }

  override fun toJson(writer: JsonWriter, value: SubmitReceiptResponse?) {
    // A null response object is rejected even though its field is nullable; wrapping the adapter
    // with nullSafe() allows it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiptId")
    receiptIdAdapter.toJson(writer, value.receiptId)
    writer.endObject()
  }
}
