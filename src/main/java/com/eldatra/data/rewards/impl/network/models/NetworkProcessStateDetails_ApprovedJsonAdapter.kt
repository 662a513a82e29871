/*
 * Converts NetworkProcessStateDetails.Approved to and from a JSON object whose only field is
 * approvedDate. fromJson holds the date in a nullable local while it reads the object, and checks
 * for the date only after endObject. toJson writes the single field using the LocalDateTime
 * adapter taken from Moshi.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NetworkProcessStateDetails_ApprovedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkProcessStateDetails.Approved>() {
  /**
   * Index 0 matches approvedDate; any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approvedDate")

  /**
   * The "approvedDate" argument only names the field in Moshi's error messages.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "approvedDate")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NetworkProcessStateDetails.Approved").append(')') }

  override fun fromJson(reader: JsonReader): NetworkProcessStateDetails.Approved = reader.run {
    var approvedDate: LocalDateTime? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit JSON null for approvedDate fails here, before the rest of the object is
        // read.
        0 -> approvedDate = localDateTimeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("approvedDate", "approvedDate", reader)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Unknown names are skipped with their values, so extra fields such as processState do
          // not cause an error.
          skipValue()
        }
      }
    }
    endObject()
    // If approvedDate never appeared, missingProperty is thrown, for example for {}.
    NetworkProcessStateDetails.Approved(
        approvedDate = approvedDate ?: throw Util.missingProperty("approvedDate", "approvedDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkProcessStateDetails.Approved?): Unit {
    // Nulls are refused here; callers wrap the adapter with nullSafe() when they need null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approvedDate")
    localDateTimeAdapter.toJson(writer, value_.approvedDate)
    writer.endObject()
  }
}
