/*
 * Converts PelmedorSubmissionResponse to and from JSON with Moshi, handing each field to an Int or
 * nullable String adapter that is built once from the given Moshi instance. Reading matches each
 * key against a fixed options table, so the order of names in that table must match the branch
 * indices in fromJson.
 */
package com.lanlevan.lanlevan.pelmedor.processors.base.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PelmedorSubmissionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PelmedorSubmissionResponse>() {
  /**
   * Index 0 is statusCode and index 1 is receiptId; selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("statusCode", "receiptId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "receiptId")

  override fun fromJson(reader: JsonReader): PelmedorSubmissionResponse {
    var statusCode: Int? = null
    var receiptId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 ->
            statusCode = this.intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("statusCode", "statusCode", reader)

        1 -> receiptId = this.nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the response
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return PelmedorSubmissionResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        receiptId = receiptId
    )
  }

  override fun toJson(writer: JsonWriter, value: PelmedorSubmissionResponse?) {
    if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("statusCode")
    this.intAdapter.toJson(writer, value.statusCode)
    writer.name("receiptId")
    this.nullableStringAdapter.toJson(writer, value.receiptId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PelmedorSubmissionResponse)"
}
