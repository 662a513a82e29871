/*
 * Converts a featured-reward preview to and from a JSON object with the keys title, subtitle and
 * imageURL. Reading collects each known key into a local and skips the others. It builds the
 * object only once all three are present. Writing emits the three keys in a fixed order.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_VARIABLE")
class NetworkFeaturedReward_NetworkPreviewJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkFeaturedReward.NetworkPreview>() {
  /**
   * The order here fixes what selectName returns: 0 for title, 1 for subtitle and 2 for imageURL.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "subtitle", "imageURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
          emptySet(), "title")

  override fun fromJson(reader: JsonReader): NetworkFeaturedReward.NetworkPreview {
    var title: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value. An explicit JSON null throws at once
      // instead of waiting for the missing-property check.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported here, after the whole object has been consumed. When several are
    // missing, the first one in title, subtitle, imageUrl order is reported.
    return NetworkFeaturedReward.NetworkPreview(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader)
    )
  }

  /**
   * A null preview is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, `value`: NetworkFeaturedReward.NetworkPreview?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  /**
   * The capacity of 58 is the exact length: 21 characters for the prefix, 36 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("NetworkFeaturedReward.NetworkPreview").append(')') }
}
