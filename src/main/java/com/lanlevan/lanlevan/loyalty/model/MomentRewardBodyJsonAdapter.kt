/*
 * Converts MomentRewardBody to and from a JSON object with two required string keys. Names are
 * matched through a prebuilt Options table, and both values go through one String adapter taken
 * from Moshi.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MomentRewardBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MomentRewardBody>() {
  val options: JsonReader.Options
  val stringAdapter: JsonAdapter<String>
  override fun fromJson(reader: JsonReader): MomentRewardBody {
    reader.beginObject()
    var userId: String? = null
    var momentId: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key, whose name and
      // value are skipped. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> userId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userId", "userId", reader)
        1 -> momentId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("momentId", "momentId", reader)
      }
    }
    reader.endObject()
    // An explicit JSON null has already failed above with unexpectedNull. A key that never
    // appeared leaves its local null and fails here with missingProperty.
    return MomentRewardBody(userId ?: throw Util.missingProperty("userId", "userId", reader), momentId ?: throw Util.missingProperty("momentId", "momentId", reader))
  }

  override fun toJson(writer: JsonWriter, value: MomentRewardBody?) {
    var value: MomentRewardBody? = value
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("momentId")
    stringAdapter.toJson(writer, value.momentId)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 38 is the exact length: 21 characters of prefix, 16 of class name and the closing
    // parenthesis.
    val sb = StringBuilder(38)
    sb.append("GeneratedJsonAdapter(").append("MomentRewardBody").append(')')
    return sb.toString()
  }

  init {
    options = JsonReader.Options.of("userId", "momentId")
    stringAdapter = moshi.adapter(String::class.java, setOf<Annotation>(), "userId")
  }
}
