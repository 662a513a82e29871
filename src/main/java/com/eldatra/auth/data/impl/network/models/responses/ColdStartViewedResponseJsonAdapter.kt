/*
 * Converts ColdStartViewedResponse to and from a JSON object with one key, deviceHasBeenSeen. The
 * key must be present and non-null, or reading fails with a Moshi exception. Any other keys are
 * skipped, and a value that is neither missing nor null is handed to the Boolean adapter.
 */
package com.eldatra.auth.data.impl.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ColdStartViewedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ColdStartViewedResponse>() {

  /**
   * Each name is matched by its index in this list, so the 0 branch in fromJson depends on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceHasBeenSeen")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "deviceHasBeenSeen")

  override fun fromJson(reader: JsonReader): ColdStartViewedResponse {
    reader.beginObject()
    var deviceHasBeenSeen: Boolean? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null fails here with unexpectedNull; if the key appears twice, the later value
        // wins.
        0 -> deviceHasBeenSeen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceHasBeenSeen", "deviceHasBeenSeen", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object, or one without this key, leaves the local null, so missingProperty throws.
    return ColdStartViewedResponse(deviceHasBeenSeen ?: throw Util.missingProperty("deviceHasBeenSeen", "deviceHasBeenSeen", reader))
  }

  override fun toJson(writer: JsonWriter, value: ColdStartViewedResponse?) {
    if (value == null) {
      // A null response is refused here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("deviceHasBeenSeen")
    booleanAdapter.toJson(writer, value.deviceHasBeenSeen)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ColdStartViewedResponse)"
  }
}
