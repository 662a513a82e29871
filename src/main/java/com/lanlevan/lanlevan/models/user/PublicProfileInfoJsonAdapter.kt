/*
 * Converts PublicProfileInfo to and from a JSON object with the keys name and avatarURL, handing
 * each value to an adapter taken from the Moshi instance at construction. Reading matches keys
 * against a prebuilt options table, skips unknown keys, and builds the object only after the whole
 * JSON object is consumed.
 */
package com.lanlevan.lanlevan.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class PublicProfileInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublicProfileInfo>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is name and 1 is avatarURL.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avatarURL")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val avatarURLAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "avatarURL")

  public override fun fromJson(reader: JsonReader): PublicProfileInfo {
    var name: String? = null
    var avatarURL: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for name fails at once, while an absent name fails only after the
        // object ends.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An explicit null and an absent key both leave avatarURL null.
        1 -> avatarURL = avatarURLAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublicProfileInfo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatarURL = avatarURL
    )
  }

  public override fun toJson(writer: JsonWriter, value: PublicProfileInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("avatarURL")
    avatarURLAdapter.toJson(writer, value.avatarURL)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of GeneratedJsonAdapter(PublicProfileInfo): 21 plus 17
   * plus 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PublicProfileInfo").append(')') }
}
