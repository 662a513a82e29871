/*
 * Converts EmailPelmedorResponse to and from JSON with Moshi. fromJson walks the object's keys and
 * matches each against the options table to pick a per-field adapter, then checks required fields
 * only once the object has ended. toJson writes all three fields in a fixed order.
 */
package com.lanlevan.lanlevan.pelmedor.processors.gmail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * val generatedJsonAdapter = EmailPelmedorResponseJsonAdapter(moshi)
 * ```
 */
class EmailPelmedorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailPelmedorResponse>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is statusCode, 1 is body and 2 is
   * receiptId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "body", "receiptId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "statusCode")

  private val bodyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  private val receiptIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "receiptId")

  override fun fromJson(reader: JsonReader): EmailPelmedorResponse {
    var statusCode: Int? = null
    var body: String? = null
    var receiptId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)

        1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)

        // There is no null check here, so an explicit JSON null or an absent key leaves receiptId
        // null.
        2 -> receiptId = receiptIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys fail here, after the whole object is read, while a key that is present
    // with a null value has already failed above.
    return EmailPelmedorResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        receiptId = receiptId
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailPelmedorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.name("receiptId")
    receiptIdAdapter.toJson(writer, value_.receiptId)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length of the result: 21 characters, plus 21 more, plus 1.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("EmailPelmedorResponse").append(')') } }
