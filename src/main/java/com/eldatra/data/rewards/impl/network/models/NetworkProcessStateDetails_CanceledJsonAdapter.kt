/*
 * Converts NetworkProcessStateDetails.Canceled to and from JSON with three required fields: a
 * date, a viewed flag and a CancelReason. fromJson fills nullable locals while it walks the object
 * and then requires each of the three after endObject. toJson writes the fields in a fixed order
 * with one adapter per field type, and all of these adapters are obtained from Moshi at
 * construction.
 */
package com.eldatra.data.rewards.impl.network.models

import rewardstate.CancelReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NetworkProcessStateDetails_CanceledJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkProcessStateDetails.Canceled>() {
  /**
   * The branch indexes follow this order: 0 is canceledDate, 1 is viewed and 2 is cancelReason.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canceledDate", "viewed",
      "cancelReason")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "canceledDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "viewed")

  /**
   * How a CancelReason is encoded is decided by whatever adapter the Moshi instance supplies for
   * that type.
   */
  private val cancelReasonAdapter: JsonAdapter<CancelReason> = moshi.adapter(CancelReason::class.java,
      emptySet(), "cancelReason")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NetworkProcessStateDetails.Canceled").append(')') }

  override fun fromJson(reader: JsonReader): NetworkProcessStateDetails.Canceled = reader.run {
    var canceledDate: LocalDateTime? = null
    var viewed: Boolean? = null
    var cancelReason: CancelReason? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // Each of the three fields rejects an explicit JSON null at once with unexpectedNull,
        // naming the field in the error.
        0 -> canceledDate = localDateTimeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("canceledDate", "canceledDate", reader)
        1 -> viewed = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("viewed", "viewed", reader)
        2 -> cancelReason = cancelReasonAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("cancelReason", "cancelReason", reader)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Unknown names such as processState are skipped with their values, so the object still
          // parses.
          skipValue()
        }
      }
    }
    endObject()
    // Absence is checked only after the whole object is read. For example,
    // {"canceledDate":"...","viewed":true} fails here with missingProperty for cancelReason. If a
    // key repeats, its last value is the one used.
    NetworkProcessStateDetails.Canceled(
        canceledDate = canceledDate ?: throw Util.missingProperty("canceledDate", "canceledDate", reader),
        viewed = viewed ?: throw Util.missingProperty("viewed", "viewed", reader),
        cancelReason = cancelReason ?: throw Util.missingProperty("cancelReason", "cancelReason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkProcessStateDetails.Canceled?): Unit {
    // Null is refused here; nullable use needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The fields are written in the order canceledDate, viewed, cancelReason, and each one goes
    // through the same adapter that reads it.
    writer.beginObject()
    writer.name("canceledDate")
    localDateTimeAdapter.toJson(writer, value_.canceledDate)
    writer.name("viewed")
    booleanAdapter.toJson(writer, value_.viewed)
    writer.name("cancelReason")
    cancelReasonAdapter.toJson(writer, value_.cancelReason)
    writer.endObject()
  }
}
