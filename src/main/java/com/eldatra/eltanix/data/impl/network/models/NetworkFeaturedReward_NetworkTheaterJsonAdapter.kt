/*
 * Converts a featured-reward theater to and from a JSON object with the keys description and
 * imageURL. It follows the same read-then-validate pattern as the preview adapter. Known keys fill
 * locals and unknown ones are skipped. Missing keys fail only after the object closes.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_VARIABLE")
class NetworkFeaturedReward_NetworkTheaterJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkFeaturedReward.NetworkTheater>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("description", "imageURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
          emptySet(), "description")

  override fun fromJson(reader: JsonReader): NetworkFeaturedReward.NetworkTheater {
    var description: String? = null
    var imageUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for description and 1 for imageURL, matching the order of options. A
      // repeated key overwrites the earlier value, and a JSON null throws.
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkFeaturedReward.NetworkTheater(
        description = description ?: throw Util.missingProperty("description", "description", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: NetworkFeaturedReward.NetworkTheater?) {
    // A null theater is rejected instead of being written as JSON null. Callers that need null
    // output must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  /**
   * The capacity of 58 fits exactly again, since NetworkTheater has the same length as
   * NetworkPreview.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("NetworkFeaturedReward.NetworkTheater").append(')') }
}
