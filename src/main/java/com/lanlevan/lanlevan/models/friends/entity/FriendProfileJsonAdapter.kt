package com.lanlevan.lanlevan.models.friends.entity

import com.lanlevan.lanlevan.models.friends.Profile
import com.lanlevan.lanlevan.models.friends.Relationship
import com.lanlevan.lanlevan.models.user.ProfileScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ug.j_2
import ug.m_2
import wg.b_2

class FriendProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendProfile>() {
  /**
   * Name order matters: the index returned by selectName maps straight to the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentUserId",
      "scopes", "friendUserId", "relationship", "profile")

  /**
   * One String adapter serves both currentUserId and friendUserId; the name passed is only used in
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currentUserId")

  private val scopesAdapter: JsonAdapter<List<ProfileScope>> = moshi.adapter(m_2.k(List::class.java,
      ProfileScope::class.java), emptySet(), "scopes")

  private val relationshipAdapter: JsonAdapter<Relationship> =
      moshi.adapter(Relationship::class.java, emptySet(), "relationship")

  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java,
      emptySet(), "profile")

  override fun fromJson(reader: JsonReader): FriendProfile {
    var currentUserId: String? = null
    var scopes: List<ProfileScope>? = null
    var friendUserId: String? = null
    var relationship: Relationship? = null
    var profile: Profile? = null
    reader.b()
    while (reader.h()) {
      // -1 means an unknown key: its name and value are skipped so extra fields never fail
      // parsing.
      when (reader.z(options)) {
        -1 -> {
          reader.F()
          reader.H()
        }
        // An explicit JSON null for a present key throws here, separately from the missing-key
        // check below.
        0 -> currentUserId = stringAdapter.fromJson(reader) ?:
            throw b_2.v("currentUserId", "currentUserId", reader)
        1 -> scopes = scopesAdapter.fromJson(reader) ?: throw b_2.v("scopes", "scopes",
                reader)
        2 -> friendUserId = stringAdapter.fromJson(reader) ?:
            throw b_2.v("friendUserId", "friendUserId", reader)
        3 -> relationship = relationshipAdapter.fromJson(reader) ?:
            throw b_2.v("relationship", "relationship", reader)
        4 -> profile = profileAdapter.fromJson(reader) ?:
            throw b_2.v("profile", "profile", reader)
      }
    }
    // Missing keys are only detected after the whole object is read, so the error names the first
    // absent field in constructor order.
    reader.d()
    return FriendProfile(
        currentUserId = currentUserId ?: throw b_2.m("currentUserId",
            "currentUserId", reader),
        scopes = scopes ?: throw b_2.m("scopes", "scopes", reader),
        friendUserId = friendUserId ?: throw b_2.m("friendUserId", "friendUserId",
            reader),
        relationship = relationship ?: throw b_2.m("relationship", "relationship",
            reader),
        profile = profile ?: throw b_2.m("profile", "profile", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null; nullable use needs the nullSafe wrapper.
   */
  override fun toJson(writer: j_2, value_: FriendProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in this fixed order and all five are always present.
    writer.b()
    writer.j("currentUserId")
    stringAdapter.toJson(writer, value_.currentUserId)
    writer.j("scopes")
    scopesAdapter.toJson(writer, value_.scopes)
    writer.j("friendUserId")
    stringAdapter.toJson(writer, value_.friendUserId)
    writer.j("relationship")
    relationshipAdapter.toJson(writer, value_.relationship)
    writer.j("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.f()
  }

  /**
   * Capacity 35 matches the length of the built string, avoiding a resize.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("FriendProfile").append(')') }}
