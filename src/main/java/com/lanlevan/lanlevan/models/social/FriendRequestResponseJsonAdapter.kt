/*
 * Reads and writes FriendRequestResponse as a JSON object through Moshi. fromJson walks the object
 * key by key, matches each name to an index in the options table and keeps each value in a local.
 * It builds the response only after the object closes. userId, name, avatarURL, description and
 * relationship must be present and non-null, while state and the three counts may be absent or
 * null. toJson writes the same nine keys in table order, so the counts go back out under
 * numbMutualFriends, numbFriends and points.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.Relationship
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FriendRequestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FriendRequestResponse>() {

    /**
     * The order of names here fixes the index selectName returns, from 0 for "userId" to 8 for
     * "points". Inserting or reordering a name means renumbering the when branches in fromJson to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId", "name", "avatarURL", "description", "relationship", "state", 
        "numbMutualFriends", "numbFriends", "points")
    /**
     * One String adapter serves userId, name, avatarURL and description, for both reading and
     * writing.
     */
    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val relationshipAdapter: JsonAdapter<Relationship> = moshi.adapter(Relationship::class.java, emptySet(), "relationship")
    private val stateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")
    /**
     * Uses the boxed Int type, so a JSON null reads as null instead of failing. It is shared by
     * numbMutualFriends, numbFriends and points.
     */
    private val mutualFriendsCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "mutualFriendsCount")

    override fun fromJson(reader: JsonReader): FriendRequestResponse {
        reader.beginObject()
        // Every field starts as null, so after the loop a null means the key never appeared. A
        // repeated key simply overwrites the earlier value.
        var userId: String? = null
        var name: String? = null
        var avatarURL: String? = null
        var description: String? = null
        var relationship: Relationship? = null
        var state: String? = null
        var mutualFriendsCount: Int? = null
        var friendsCount: Int? = null
        var currentPointsBalance: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a name not in options, selectName returns -1 without consuming it. Both
                    // the name and its whole value must then be skipped to keep the reader aligned
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = userIdAdapter.fromJson(reader) 
                    // An explicit JSON null for a required field fails here at once, with the
                    // reader's current path, rather than at the missing-property checks after the
                    // loop.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId","userId", reader)
                    }
                }
                1 -> {
                    name = userIdAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    avatarURL = userIdAdapter.fromJson(reader)
                    if (avatarURL == null) {
                        throw Util.unexpectedNull("avatarURL", "avatarURL", reader)
                    }
                }
                3 -> {
                    description = userIdAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                4 -> {
                    relationship = relationshipAdapter.fromJson(reader)
                    if (relationship == null) {
                        throw Util.unexpectedNull("relationship", "relationship", reader)
                    }
                }
                5 -> {
                    // state is optional: whether it is absent or null, it stays null, and no check
                    // follows.
                    state = stateAdapter.fromJson(reader)
                }
                6 -> {
                    mutualFriendsCount = mutualFriendsCountAdapter.fromJson(reader)
                }
                7 -> {
                    friendsCount = mutualFriendsCountAdapter.fromJson(reader)
                }
                8 -> {
                    currentPointsBalance = mutualFriendsCountAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here. The checks run in field order, so if both
        // name and relationship are missing, name is the one reported.
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (avatarURL == null) {
            throw Util.missingProperty("avatarURL", "avatarURL", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (relationship == null) {
            throw Util.missingProperty("relationship", "relationship", reader)
        }
        // state and the three counts are passed through as they are, possibly null.
        return FriendRequestResponse(userId, name, avatarURL, description, relationship, state, mutualFriendsCount, friendsCount, currentPointsBalance)
    }

    override fun toJson(writer: JsonWriter, value_: FriendRequestResponse?) {
        // Null input is rejected. Callers that need null support wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written every time. Whether a null state or count actually shows up in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("name")
        userIdAdapter.toJson(writer, value_.name)
        writer.name("avatarURL")
        userIdAdapter.toJson(writer, value_.avatarURL)
        writer.name("description")
        userIdAdapter.toJson(writer, value_.description)
        writer.name("relationship")
        relationshipAdapter.toJson(writer, value_.relationship)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        // mutualFriendsCount is written under "numbMutualFriends", the key that fromJson reads at
        // index 6, so a round trip keeps the value.
        writer.name("numbMutualFriends")
        mutualFriendsCountAdapter.toJson(writer, value_.mutualFriendsCount)
        writer.name("numbFriends")
        mutualFriendsCountAdapter.toJson(writer, value_.friendsCount)
        writer.name("points")
        mutualFriendsCountAdapter.toJson(writer, value_.currentPointsBalance)
        writer.endObject()
    }

    /**
     * Returns a fixed label, used only when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(FriendRequestResponse)";
    }
}
