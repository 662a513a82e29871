/*
 * Reads and writes the JSON object behind NetworkPrize.NetworkItem using Moshi's streaming reader
 * and writer. fromJson makes one pass over the object's names and matches each against options by
 * index, and toJson writes title then subtitle. Both directions share the single nullable String
 * adapter taken from the Moshi instance at construction.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkPrize_NetworkItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkPrize.NetworkItem>() {
  /**
   * Index order here is what the when branches in fromJson match on: 0 is title and 1 is subtitle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
      emptySet(), "title")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkPrize.NetworkItem").append(')') }

  override fun fromJson(reader: JsonReader): NetworkPrize.NetworkItem {
    reader.beginObject()
    var title: String? = null
    var subtitle: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Title and subtitle are optional, so {"subtitle":"x"} yields title = null without an
        // error; if a name repeats, the last value wins.
        0 -> title = stringAdapter.fromJson(reader)
        1 -> subtitle = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkPrize.NetworkItem(
        title = title,
        subtitle = subtitle
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPrize.NetworkItem?) {
    // A null value is rejected here; nullable callers must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
