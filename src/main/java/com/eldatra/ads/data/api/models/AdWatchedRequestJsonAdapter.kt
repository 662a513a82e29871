/*
 * Converts AdWatchedRequest to and from JSON with Moshi's streaming API, delegating each field to
 * the adapter Moshi supplies for that field's type. Reading fills nullable locals as keys arrive
 * in any order and skips unknown keys. The object is built only after endObject, so a repeated key
 * keeps its last value. Writing always emits id, creativeType and placement in that order.
 */
package com.eldatra.ads.data.api.models

import ads.model.AdPlacement
import ads.model.CreativeType2 as CreativeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdWatchedRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdWatchedRequest>() {
  /**
   * The indices of these names drive the when branches in fromJson, so reordering this list
   * without changing those branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "creativeType",
      "placement")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * CreativeType is the import alias for CreativeType2, so Moshi resolves the adapter for
   * CreativeType2 here.
   */
  private val creativeTypeAdapter: JsonAdapter<CreativeType> = moshi.adapter(CreativeType::class.java, emptySet(),
      "creativeType")

  private val placementAdapter: JsonAdapter<AdPlacement> = moshi.adapter(AdPlacement::class.java,
      emptySet(), "placement")

  override fun fromJson(reader: JsonReader): AdWatchedRequest {
    var id: String? = null
    var creativeType: CreativeType? = null
    var placement: AdPlacement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> creativeType = creativeTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("creativeType", "creativeType", reader)
        2 -> placement = placementAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("placement", "placement", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key missing after the loop throws missingProperty, while a key present with a null value
    // has already thrown unexpectedNull.
    return AdWatchedRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        creativeType = creativeType ?: throw Util.missingProperty("creativeType", "creativeType",
            reader),
        placement = placement ?: throw Util.missingProperty("placement", "placement", reader)
    )
  }

  /**
   * A null value throws; to write null, callers must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AdWatchedRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("creativeType")
    creativeTypeAdapter.toJson(writer, value_.creativeType)
    writer.name("placement")
    placementAdapter.toJson(writer, value_.placement)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AdWatchedRequest").append(')') }
}
