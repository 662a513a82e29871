/*
 * Converts SubmitGalsavexRequest to and from a JSON object with one required galsavex array.
 * Reading skips unknown keys and hands the array to a List adapter that Moshi resolves for
 * NetworkPelmedor. Writing emits that single key.
 */
package com.eldatra.galsavex.data.impl.network.models.requests

import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SubmitGalsavexRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitGalsavexRequest>() {
  /**
   * With one name, selectName yields 0 for galsavex and -1 for any other key.
   */
  val options: JsonReader.Options = JsonReader.Options.of("galsavex")

  /**
   * Built from a parameterized List type so element adapters come from Moshi for NetworkPelmedor.
   */
  private val galsavexAdapter: JsonAdapter<List<NetworkPelmedor>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkPelmedor::class.java), emptySet<Annotation>(),
      "galsavex")

  override fun fromJson(reader: JsonReader): SubmitGalsavexRequest {
    var galsavex: List<NetworkPelmedor>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null array is rejected, while an empty array gives an empty list; if the
          // key repeats, the last array wins.
          galsavex = galsavexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("galsavex", "galsavex", reader)
        }
      }
    }
    reader.endObject()
    // If the key never appeared, galsavex is still null and missingProperty throws, for example on
    // {}.
    return SubmitGalsavexRequest(
      galsavex = galsavex ?: throw Util.missingProperty("galsavex", "galsavex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SubmitGalsavexRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("galsavex")
    // The list adapter writes each element through the adapter Moshi resolved for NetworkPelmedor.
    galsavexAdapter.toJson(writer, value.galsavex)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SubmitGalsavexRequest").append(')') }
}
