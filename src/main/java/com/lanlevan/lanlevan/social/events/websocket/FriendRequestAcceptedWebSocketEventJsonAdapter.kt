/*
 * Converts FriendRequestAcceptedWebSocketEvent to and from a JSON object holding one
 * pendingFriendRequests number. fromJson walks the object once, matches each key against the
 * prebuilt options table and decodes the value with the Int adapter taken from Moshi. toJson
 * writes that same single key back.
 */
package com.lanlevan.lanlevan.social.events.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FriendRequestAcceptedWebSocketEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendRequestAcceptedWebSocketEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pendingFriendRequests")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pendingFriendRequests")

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"FriendRequestAcceptedWebSocketEvent"})"

  public override fun fromJson(reader: JsonReader): FriendRequestAcceptedWebSocketEvent {
    var pendingFriendRequests: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is pendingFriendRequests, and any other key gives -1 and is skipped along with its
      // value; if the key repeats, the last value read is kept.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of counting as absent.
          pendingFriendRequests = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingFriendRequests", "pendingFriendRequests",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, for example in {} or an object with only unknown keys, this
    // throws a missing-property error.
    return FriendRequestAcceptedWebSocketEvent(
        pendingFriendRequests = pendingFriendRequests ?: throw Util.missingProperty("pendingFriendRequests", "pendingFriendRequests", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FriendRequestAcceptedWebSocketEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pendingFriendRequests")
    intAdapter.toJson(writer, value_.pendingFriendRequests)
    writer.endObject()
  }
}
