/*
 * Converts ZalreNexBody to and from a JSON object holding the string keys userId and clubId.
 * Reading matches each key by index against a prepared options list, skips unknown keys, and
 * throws if either field is null or absent. Writing emits both keys in that order.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ZalreNexBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZalreNexBody>() {
  /**
   * selectName returns an index into this list: 0 for userId, 1 for clubId, and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "clubId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ZalreNexBody {
    var userId: String? = null
    var clubId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown pair such as "extra": 5 is skipped whole, so the loop moves on to the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        1 -> clubId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubId", "clubId", reader)
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, and a key never seen throws here.
    return ZalreNexBody(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        clubId = clubId ?: throw Util.missingProperty("clubId", "clubId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ZalreNexBody?) {
    // Only non-null values are written; a nullSafe wrapper is needed for null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("clubId")
    stringAdapter.toJson(writer, value.clubId)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ZalreNexBody").append(')')
  }
}
