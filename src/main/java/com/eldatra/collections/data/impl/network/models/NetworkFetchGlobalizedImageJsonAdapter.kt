/*
 * Reads and writes NetworkFetchGlobalizedImage as a JSON object with the keys "url" and "altText".
 * One nullable String delegate serves both fields, unknown keys are skipped and missing keys leave
 * their field null.
 */
package com.eldatra.collections.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkFetchGlobalizedImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkFetchGlobalizedImage>() {

  /**
   * Index 0 is url and 1 is altText, matching the when branches in fromJson.
   */
  private val options = JsonReader.Options.of("url", "altText")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): NetworkFetchGlobalizedImage {
    var url: String? = null
    var altText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Neither field is required, so an empty object yields an image with both values null; a
      // repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader)
        1 -> altText = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkFetchGlobalizedImage(
        url = url,
        altText = altText
    )
  }

  /**
   * Both keys are named on every call, and a null value_ throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NetworkFetchGlobalizedImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("altText")
    stringAdapter.toJson(writer, value_.altText)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter").append('(').append("NetworkFetchGlobalizedImage").append(')')
  }
}
