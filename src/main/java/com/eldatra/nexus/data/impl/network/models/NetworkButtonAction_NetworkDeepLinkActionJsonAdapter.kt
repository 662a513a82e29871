/*
 * Converts between a JSON object and NetworkButtonAction.NetworkDeepLinkAction, whose single
 * deeplink string is required. fromJson reads keys until the object ends, skipping unknown ones,
 * and fails if deeplink was null or absent; toJson writes only that key.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [NetworkButtonAction.NetworkDeepLinkAction].
 */
internal class NetworkButtonAction_NetworkDeepLinkActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkButtonAction.NetworkDeepLinkAction>() {
  /**
   * deeplink is the only known name, so selectName gives 0 for it and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("deeplink")

  private val deeplinkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deeplink")

  override fun fromJson(reader: JsonReader): NetworkButtonAction.NetworkDeepLinkAction {
    var deeplink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, while a repeated deeplink key overwrites the earlier value.
        0 -> deeplink = deeplinkAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deeplink", "deeplink", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is read, so an absent deeplink is reported here.
    return NetworkButtonAction.NetworkDeepLinkAction(
        deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkButtonAction.NetworkDeepLinkAction?) {
    // Rejects a null value outright; a nullable result needs the nullSafe wrapper the message
    // names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deeplink")
    deeplinkAdapter.toJson(writer, value_.deeplink)
    writer.endObject()
  }

  /**
   * 63 equals 21 characters of the prefix, 41 of the qualified type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("NetworkButtonAction.NetworkDeepLinkAction").append(')') }
}
