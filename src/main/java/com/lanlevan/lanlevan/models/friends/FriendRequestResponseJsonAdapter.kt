/*
 * Converts between JSON objects and FriendRequestResponse with Moshi. fromJson walks the object
 * key by key, matches each name against options and sends its value to one of four delegate
 * adapters taken from the Moshi instance once, at construction. toJson writes all nine keys back
 * in a fixed order. Three JSON keys differ from the Kotlin property names: numbMutualFriends,
 * numbFriends and points map to mutualFriendsCount, friendsCount and currentPointsBalance. The
 * four string fields and relationship are required and non-null, while state and the three counts
 * may be absent or null.
 */
package com.lanlevan.lanlevan.models.friends

import com.eldatra.data.social.api.models.Relationship

import com.lanlevan.lanlevan.models.friends.FriendRequestResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FriendRequestResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendRequestResponse>() {
  /**
   * Each name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId",
      "name",
      "avatarURL",
      "description",
      "relationship",
      "state",
      "numbMutualFriends",
      "numbFriends",
      "points")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val relationshipAdapter: JsonAdapter<Relationship> =
      moshi.adapter(Relationship::class.java, emptySet(), "relationship")

  private val stateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "state")

  /**
   * One adapter serves all three integer fields; the name passed here is only used by Moshi in
   * error messages.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "mutualFriendsCount")

  override fun fromJson(reader: JsonReader): FriendRequestResponse {
    reader.beginObject()
    var userId: String? = null
    var name: String? = null
    var avatarURL: String? = null
    var description: String? = null
    var relationship: Relationship? = null
    var state: String? = null
    var mutualFriendsCount: Int? = null
    var friendsCount: Int? = null
    var points: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails immediately here, while an absent key is caught
        // only after the loop. If a key repeats, the later value wins.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> avatarURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarURL",
            "avatarURL", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> relationship = relationshipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship",
            "relationship", reader)
        5 -> state = stateAdapter.fromJson(reader)
        6 -> mutualFriendsCount = intAdapter.fromJson(reader)
        7 -> friendsCount = intAdapter.fromJson(reader)
        8 -> points = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only once the whole object has been consumed and are evaluated
    // in argument order, so for {"userId":"a"} this throws missingProperty for name, the first
    // absent required field.
    return FriendRequestResponse(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatarURL = avatarURL ?: throw Util.missingProperty("avatarURL", "avatarURL", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        relationship = relationship ?: throw Util.missingProperty("relationship", "relationship",
            reader),
        state = state,
        mutualFriendsCount = mutualFriendsCount,
        friendsCount = friendsCount,
        currentPointsBalance = points
    )
  }

  override fun toJson(writer: JsonWriter, value: FriendRequestResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("avatarURL")
    stringAdapter.toJson(writer, value.avatarURL)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("relationship")
    relationshipAdapter.toJson(writer, value.relationship)
    writer.name("state")
    stateAdapter.toJson(writer, value.state)
    writer.name("numbMutualFriends")
    intAdapter.toJson(writer, value.mutualFriendsCount)
    writer.name("numbFriends")
    intAdapter.toJson(writer, value.friendsCount)
    writer.name("points")
    intAdapter.toJson(writer, value.currentPointsBalance)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 characters of prefix, 21 of type name and one parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FriendRequestResponse").append(')') }
}
