/*
 * Maps NetworkCompletedApp to and from a JSON object with a single optional completedApps list.
 * Because that field is nullable, fromJson never reports it as missing: an absent key leaves it
 * null. toJson always writes the completedApps name and passes the list, null or not, to the list
 * adapter.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The JSON Moshi adapter for the API response model [NetworkCompletedApp].
 */
class NetworkCompletedAppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkCompletedApp>() {
  /**
   * With a single name, selectName returns only 0 or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completedApps")

  private val completedAppsAdapter: JsonAdapter<List<NetworkAppMilestone>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, NetworkAppMilestone::class.java),
      emptySet(), "completedApps")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkCompletedApp)"

  override fun fromJson(reader: JsonReader): NetworkCompletedApp {
    var completedApps: List<NetworkAppMilestone>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The result is stored without a null check, unlike the required fields in the other
        // adapters.
        0 -> completedApps = completedAppsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkCompletedApp(
        completedApps = completedApps
    )
  }

  override fun toJson(writer: JsonWriter, `value`: NetworkCompletedApp?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completedApps")
    completedAppsAdapter.toJson(writer, `value`.completedApps)
    writer.endObject()
  }
}
