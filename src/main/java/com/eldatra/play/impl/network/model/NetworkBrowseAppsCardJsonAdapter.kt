/*
 * Reads and writes NetworkBrowseAppsCard as a JSON object through Moshi. fromJson collects each
 * recognised field into a local as its name arrives and skips unknown names. After endObject it
 * checks that title and browseButton were present, then builds the card. promotionBanner is never
 * required, so leaving it out of the JSON yields null. toJson emits title, browseButton and
 * promotionBanner in that order, each through its own delegate adapter.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The JSON Moshi adapter for the API response model [NetworkBrowseAppsCard].
 */
class NetworkBrowseAppsCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkBrowseAppsCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title", "browseButton", "promotionBanner")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "title")

  private val playButtonAdapter: JsonAdapter<NetworkPlayButton> =
    moshi.adapter(NetworkPlayButton::class.java, emptySet(), "browseButton")

  private val promotionBannerAdapter: JsonAdapter<NetworkPromotionBanner> =
    moshi.adapter(NetworkPromotionBanner::class.java, emptySet(), "promotionBanner")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkBrowseAppsCard)"

  override fun fromJson(reader: JsonReader): NetworkBrowseAppsCard {
    var title: String? = null
    var browseButton: NetworkPlayButton? = null
    var promotionBanner: NetworkPromotionBanner? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "title", "title", reader)
        // An explicit null for a required field fails at once with unexpectedNull, while a missing
        // field fails only after the loop with missingProperty.
        1 -> browseButton = playButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "browseButton", "browseButton", reader)
        // There is no null check here, so whatever the banner adapter returns is kept as is.
        2 -> promotionBanner = promotionBannerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkBrowseAppsCard(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        browseButton = browseButton ?: throw Util.missingProperty("browseButton", "browseButton",
            reader), promotionBanner = promotionBanner
    )
  }

  override fun toJson(writer: JsonWriter, `value`: NetworkBrowseAppsCard?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("browseButton")
    playButtonAdapter.toJson(writer, `value`.browseButton)
    writer.name("promotionBanner")
    promotionBannerAdapter.toJson(writer, `value`.promotionBanner)
    writer.endObject()
  }
}
