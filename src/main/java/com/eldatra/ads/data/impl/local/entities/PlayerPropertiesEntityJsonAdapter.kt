/*
 * Converts PlayerPropertiesEntity to and from a JSON object with three required boolean keys.
 * fromJson tracks each flag as a nullable Boolean so that an absent key can be told apart from
 * false. It rejects explicit nulls as they are read and rejects missing keys after endObject.
 * toJson writes the three flags in a fixed order through one shared boolean adapter.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class PlayerPropertiesEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlayerPropertiesEntity>() {
  /**
   * Option indices 0, 1 and 2 correspond to pauseEnabled, seekEnabled and landscapeEnabled in the
   * when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "pauseEnabled",
      "seekEnabled",
      "landscapeEnabled",
      )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "pauseEnabled")

  override fun fromJson(reader: JsonReader): PlayerPropertiesEntity {
    reader.beginObject()
    // Null here means the key has not been seen yet; a default of false would let a missing key
    // pass silently.
    var pauseEnabled: Boolean? = null
    var seekEnabled: Boolean? = null
    var landscapeEnabled: Boolean? = null

    // Keys outside the option table, such as an extra flag, are skipped along with their values,
    // so unrelated fields do not stop reading.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pauseEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pauseEnabled",
            "pauseEnabled", reader)
        1 -> seekEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seekEnabled",
            "seekEnabled", reader)
        2 -> landscapeEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landscapeEnabled",
            "landscapeEnabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlayerPropertiesEntity(
        pauseEnabled = pauseEnabled ?: throw Util.missingProperty("pauseEnabled", "pauseEnabled", reader),
        seekEnabled = seekEnabled ?: throw Util.missingProperty("seekEnabled", "seekEnabled", reader),
        landscapeEnabled = landscapeEnabled ?: throw Util.missingProperty("landscapeEnabled",
            "landscapeEnabled", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: PlayerPropertiesEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pauseEnabled")
    booleanAdapter.toJson(writer, value.pauseEnabled)
    writer.name("seekEnabled")
    booleanAdapter.toJson(writer, value.seekEnabled)
    writer.name("landscapeEnabled")
    booleanAdapter.toJson(writer, value.landscapeEnabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PlayerPropertiesEntity").append(')')
  }
}
