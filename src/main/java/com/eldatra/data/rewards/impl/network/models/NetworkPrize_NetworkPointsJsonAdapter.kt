/*
 * Converts NetworkPrize.NetworkPoints to and from JSON with two optional strings and one required
 * integer. fromJson collects the fields into nullable locals while it walks the object, and builds
 * the result only after endObject. That is the point where a missing points field is detected.
 * toJson writes all three fields in the order title, subtitle, points.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPrize_NetworkPointsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkPrize.NetworkPoints>() {
  /**
   * The when branches match on these indexes: 0 is title, 1 is subtitle and 2 is points.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "points")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
      emptySet(), "title")

  /**
   * This adapter is keyed to the primitive int type because points is a non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "points")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NetworkPrize.NetworkPoints").append(')') }

  /**
   * reader.run lets the reader calls below go unqualified; the result is the constructor call at
   * the end.
   */
  override fun fromJson(reader: JsonReader): NetworkPrize.NetworkPoints = reader.run {
    var title: String? = null
    var subtitle: String? = null
    var points: Int? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> subtitle = stringAdapter.fromJson(reader)
        // An explicit "points": null fails right away, unlike title and subtitle, which accept
        // null.
        2 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
            "points", reader)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    NetworkPrize.NetworkPoints(
        title = title,
        subtitle = subtitle,
        points = points ?: throw Util.missingProperty("points", "points", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPrize.NetworkPoints?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("points")
    intAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}
