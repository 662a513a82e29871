/*
 * Converts UserClubs to and from JSON with Moshi using three keys: userId, clubs and targetClubs.
 * fromJson accepts the keys in any order, stores each in a local, and builds the object only after
 * the whole JSON object is consumed. toJson writes the three keys in a fixed order. String and
 * list work goes to adapters fetched once from the Moshi instance at construction.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserClubsJsonAdapter(moshi: Moshi) : JsonAdapter<com.lanlevan.lanlevan.clubs.models.UserClubs>() {
  /**
   * selectName returns a name's index in this list, so the order here fixes the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "clubs", "targetClubs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "clubs")

  override fun fromJson(reader: JsonReader): com.lanlevan.lanlevan.clubs.models.UserClubs {
    var userId: String? = null
    var clubs: List<String>? = null
    var targetClubs: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A userId that is present but null fails here, while a missing one fails later at
        // construction; if a key repeats, the later value wins.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        // clubs and targetClubs may be absent or null, and in either case they stay null.
        1 -> clubs = listOfStringAdapter.fromJson(reader)
        2 -> targetClubs = listOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the entire value, including nested arrays or objects, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return com.lanlevan.lanlevan.clubs.models.UserClubs(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        clubs = clubs,
        targetClubs = targetClubs
    )
  }

  override fun toJson(writer: JsonWriter, value_: com.lanlevan.lanlevan.clubs.models.UserClubs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("clubs")
    listOfStringAdapter.toJson(writer, value_.clubs)
    writer.name("targetClubs")
    listOfStringAdapter.toJson(writer, value_.targetClubs)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserClubs").append(')') }
}
