/*
 * Converts FriendProfile to and from one JSON object through Moshi. The constructor builds one
 * adapter for each field type from the given Moshi instance. Reading accepts the keys in any order
 * and skips unknown keys. It fails on a null value or a missing key. Writing emits all five keys
 * in a fixed order.
 */
package com.lanlevan.lanlevan.models.friends.entity

import com.lanlevan.lanlevan.models.friends.Profile
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.user.ProfileScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FriendProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendProfile>() {
  /**
   * selectName returns a position in this list, so the order here must match the branch numbers 0
   * to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentUserId",
      "scopes", "friendUserId", "relationship", "profile")

  /**
   * The same String adapter is reused for both currentUserId and friendUserId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currentUserId")

  private val scopesAdapter: JsonAdapter<List<ProfileScope>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProfileScope::class.java), emptySet(), "scopes")

  private val relationshipAdapter: JsonAdapter<Relationship> =
      moshi.adapter(Relationship::class.java, emptySet(), "relationship")

  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java,
      emptySet(), "profile")

  /**
   * Each local starts as null, so after the loop a null means its key never appeared. A repeated
   * key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): FriendProfile {
    var currentUserId: String? = null
    var scopes: List<ProfileScope>? = null
    var friendUserId: String? = null
    var relationship: Relationship? = null
    var profile: Profile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null fails at once with unexpectedNull, which is a
        // different error from the missing-key check below.
        0 -> currentUserId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentUserId", "currentUserId", reader)
        1 -> scopes = scopesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes", "scopes",
                reader)
        2 -> friendUserId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("friendUserId", "friendUserId", reader)
        3 -> relationship = relationshipAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("relationship", "relationship", reader)
        4 -> profile = profileAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profile", "profile", reader)
      }
    }
    reader.endObject()
    // Any key absent from the object leaves its local null and throws missingProperty, so all five
    // keys are required.
    return FriendProfile(
        currentUserId = currentUserId ?: throw Util.missingProperty("currentUserId",
            "currentUserId", reader),
        scopes = scopes ?: throw Util.missingProperty("scopes", "scopes", reader),
        friendUserId = friendUserId ?: throw Util.missingProperty("friendUserId", "friendUserId",
            reader),
        relationship = relationship ?: throw Util.missingProperty("relationship", "relationship",
            reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FriendProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and each value goes through the adapter that
    // also reads it.
    writer.beginObject()
    writer.name("currentUserId")
    stringAdapter.toJson(writer, value_.currentUserId)
    writer.name("scopes")
    scopesAdapter.toJson(writer, value_.scopes)
    writer.name("friendUserId")
    stringAdapter.toJson(writer, value_.friendUserId)
    writer.name("relationship")
    relationshipAdapter.toJson(writer, value_.relationship)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }

  /**
   * Capacity 35 is exactly the length of GeneratedJsonAdapter(FriendProfile): 21 + 13 + 1
   * characters.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("FriendProfile").append(')') }}
