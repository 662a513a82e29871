/*
 * Converts a hero to and from a one-key JSON object. It reads only imageURL and ignores every
 * other key. It fails when imageURL is absent or null.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_VARIABLE")
class NetworkHeroJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkHero>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
          emptySet(), "imageUrl")

  override fun fromJson(reader: JsonReader): NetworkHero {
    var imageUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 exists, so any other name falls to -1. That name is skipped along with its
      // value, nested objects included.
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object reaches this point with imageUrl still null and throws a missing-property
    // error.
    return NetworkHero(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: NetworkHero?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageURL")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  /**
   * The capacity of 33 is exact: 21 characters for the prefix, 11 for NetworkHero and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NetworkHero").append(')') }
}
