/*
 * Converts SubmitGalsavexResponse to and from a JSON object with the single key submissions, and
 * hands the list to an adapter that Moshi resolves once at construction. fromJson skips unknown
 * keys and builds the response after endObject; toJson writes the one key back. Null values and a
 * missing key both raise errors.
 */
package com.eldatra.galsavex.data.impl.network.models.responses

import com.eldatra.galsavex.data.api.models.scan.PelmedorSubmission
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubmitGalsavexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitGalsavexResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submissions")

  /**
   * List items are decoded by whatever adapter Moshi supplies for PelmedorSubmission, with no
   * qualifier annotations.
   */
  private val submissionsAdapter: JsonAdapter<List<PelmedorSubmission>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PelmedorSubmission::class.java),
      emptySet(), "submissions")

  override fun fromJson(reader: JsonReader): SubmitGalsavexResponse {
    var submissions: List<PelmedorSubmission>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // An unmatched name is still unread after selectName returns -1, so both the name and
          // its value are skipped.
          reader.skipValue()
        }
        0 -> submissions = submissionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "submissions", "submissions", reader)
      }
    }
    reader.endObject()
    return SubmitGalsavexResponse(
        submissions = submissions ?: throw Util.missingProperty("submissions", "submissions",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitGalsavexResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submissions")
    submissionsAdapter.toJson(writer, value_.submissions)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubmitGalsavexResponse").append(')') }
}
