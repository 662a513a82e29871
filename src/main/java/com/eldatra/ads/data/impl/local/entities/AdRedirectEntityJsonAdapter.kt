/*
 * Converts AdRedirectEntity to and from a JSON object with keys id and type. Reading matches each
 * key against a fixed option table, fills local variables, then builds the entity. Writing emits
 * both keys in a fixed order.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ads.AdRedirectDestination

internal class AdRedirectEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdRedirectEntity>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is id and 1 is type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "id",
      )

  private val typeAdapter: JsonAdapter<AdRedirectDestination?> =
      moshi.adapter(AdRedirectDestination::class.java, emptySet(), "type")

  /**
   * Absent or null keys leave the field null, so any object, even {}, yields an entity. A repeated
   * key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): AdRedirectEntity {
    reader.beginObject()
    var id: String? = null
    var type: AdRedirectDestination? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> type = typeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdRedirectEntity(
        id = id,
        type = type,
    )
  }

  override fun toJson(writer: JsonWriter, value: AdRedirectEntity?) {
    // Only the entity itself must be non-null; to write a nullable value, callers need the
    // nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AdRedirectEntity").append(')')
  }
}
