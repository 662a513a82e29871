/*
 * Reads and writes the single-key JSON object for NetworkOfferResultDetail. The id string goes
 * through a String adapter obtained once from Moshi in the constructor. fromJson fails unless id
 * is present and non-null, and toJson always writes exactly one id key.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * // A [JsonAdapter] for [NetworkOfferResultDetail].
 * ```
 */
public class NetworkOfferResultDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkOfferResultDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): NetworkOfferResultDetail {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is id, the only name in options. Any other key gives -1 and is skipped together
      // with its value, so extra fields never cause an error.
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id key throws here after the whole object has been consumed, while an explicit
    // null id has already thrown inside the loop.
    return NetworkOfferResultDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkOfferResultDetail?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 46 = 21 prefix characters + 24 for the class name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkOfferResultDetail").append(')') }
}
