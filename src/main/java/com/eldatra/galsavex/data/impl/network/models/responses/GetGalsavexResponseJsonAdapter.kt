/*
 * Converts GetGalsavexResponse to and from a JSON object with the single key galsavex, and passes
 * the list itself to an adapter that Moshi resolves when this adapter is built. fromJson accepts
 * the key anywhere among others and ignores unknown keys; toJson writes the one key back. Null is
 * rejected in both directions.
 */
package com.eldatra.galsavex.data.impl.network.models.responses

import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetGalsavexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetGalsavexResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("galsavex")

  /**
   * Elements are parsed by whatever adapter Moshi holds for NetworkPelmedor, looked up with no
   * qualifier annotations.
   */
  private val galsavexAdapter: JsonAdapter<List<NetworkPelmedor>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkPelmedor::class.java),
      emptySet(), "galsavex")

  override fun fromJson(reader: JsonReader): GetGalsavexResponse {
    var galsavex: List<NetworkPelmedor>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matched by position in options: 0 is "galsavex", -1 is any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // When selectName returns -1 the unknown name is still unread, so both the name and its
          // value are skipped before the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> galsavex = galsavexAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "galsavex", "galsavex", reader)
      }
    }
    reader.endObject()
    return GetGalsavexResponse(
        galsavex = galsavex ?: throw Util.missingProperty("galsavex", "galsavex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetGalsavexResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("galsavex")
    galsavexAdapter.toJson(writer, value_.galsavex)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetGalsavexResponse").append(')') }
}
