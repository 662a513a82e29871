/*
 * Converts ReactedUserAvatar to and from JSON, requiring userId to be present and non-null while
 * avatarURL may be absent or null. Reading fills nullable locals as keys arrive and checks userId
 * only after the object closes, so key order does not matter.
 */
package com.eldatra.social.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReactedUserAvatarJsonAdapter(moshi: Moshi) : JsonAdapter<ReactedUserAvatar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "avatarURL")

  /**
   * This non-null adapter serves userId, while avatarURL uses the nullable one, though both are
   * built for String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatarURL")

  public override fun toString(): String = "GeneratedJsonAdapter(ReactedUserAvatar)"

  public override fun fromJson(reader: JsonReader): ReactedUserAvatar {
    var userId: String? = null
    var avatarURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value fails here at once, and the error names the key userId.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> avatarURL = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReactedUserAvatar(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        avatarURL = avatarURL
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReactedUserAvatar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("avatarURL")
    nullableStringAdapter.toJson(writer, value_.avatarURL)
    writer.endObject()
  }
}
