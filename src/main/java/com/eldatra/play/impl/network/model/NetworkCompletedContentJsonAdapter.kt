/*
 * Converts NetworkCompletedContent to and from JSON with Moshi, where both empty and apps are
 * optional. fromJson reads the names in any order, passing empty to the NetworkEmptyMilestone
 * adapter and apps to the NetworkCompletedApp adapter. It builds the result once the object ends
 * and checks neither field for presence. toJson writes empty and then apps.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON Moshi adapter for the API response model [NetworkCompletedContent].
 */
class NetworkCompletedContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkCompletedContent>() {
  /**
   * Index 0 maps to empty and index 1 maps to apps in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("empty", "apps")

  private val emptyAdapter: JsonAdapter<NetworkEmptyMilestone?> =
    moshi.adapter(NetworkEmptyMilestone::class.java, emptySet(), "empty")

  private val appsAdapter: JsonAdapter<NetworkCompletedApp?> =
    moshi.adapter(NetworkCompletedApp::class.java, emptySet(), "apps")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkCompletedContent)"

  override fun fromJson(reader: JsonReader): NetworkCompletedContent {
    var empty: NetworkEmptyMilestone? = null
    var apps: NetworkCompletedApp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> empty = emptyAdapter.fromJson(reader)
        1 -> apps = appsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"apps":{}}, empty is null and apps holds a null completedApps list.
    return NetworkCompletedContent(
        empty = empty, apps = apps
    )
  }

  override fun toJson(writer: JsonWriter, `value`: NetworkCompletedContent?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("empty")
    emptyAdapter.toJson(writer, `value`.empty)
    writer.name("apps")
    appsAdapter.toJson(writer, `value`.apps)
    writer.endObject()
  }
}
