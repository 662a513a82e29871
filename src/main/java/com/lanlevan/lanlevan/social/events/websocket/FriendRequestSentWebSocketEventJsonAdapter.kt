/*
 * Reads and writes FriendRequestSentWebSocketEvent as a JSON object with one pendingFriendRequests
 * integer. fromJson keeps the value in a nullable local while it scans the keys, then builds the
 * event after the object is closed. toJson writes the same single key with the Int adapter
 * obtained from Moshi at construction.
 */
package com.lanlevan.lanlevan.social.events.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FriendRequestSentWebSocketEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendRequestSentWebSocketEvent>() {
  /**
   * selectName returns 0 for this key and -1 for any other key, which is then skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pendingFriendRequests")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pendingFriendRequests")

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"FriendRequestSentWebSocketEvent"})"

  public override fun fromJson(reader: JsonReader): FriendRequestSentWebSocketEvent {
    var pendingFriendRequests: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A value that is present but null throws here; a duplicate key overwrites the earlier
          // one, so the last wins.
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
    // An object without the key, such as {}, throws a missing-property error instead of defaulting
    // to 0.
    return FriendRequestSentWebSocketEvent(
        pendingFriendRequests = pendingFriendRequests ?: throw Util.missingProperty("pendingFriendRequests", "pendingFriendRequests", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FriendRequestSentWebSocketEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pendingFriendRequests")
    intAdapter.toJson(writer, value_.pendingFriendRequests)
    writer.endObject()
  }
}
