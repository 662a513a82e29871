/*
 * Converts FriendProfile to and from JSON with Moshi, handing each field to an adapter built once
 * in the constructor. fromJson reads fields in any order into nullable locals and records in mask0
 * whether scopes arrived. It then builds the object through the normal constructor, or through the
 * synthetic defaults constructor found by reflection and cached in constructorRef. Missing
 * required fields and explicit JSON nulls both raise exceptions from Moshi's Util.
 */
package com.lanlevan.lanlevan.models.social.entity

import com.lanlevan.lanlevan.models.friends.Profile
import com.lanlevan.lanlevan.models.social.ProfileScope
import com.eldatra.data.social.api.models.Relationship
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FriendProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendProfile>() {
  /**
   * selectName returns the position of the matched name in this list, and the when branches in
   * fromJson depend on it, so reordering these names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentUserId", "scopes",
      "friendUserId", "relationship", "profile")

  /**
   * Shared by currentUserId and friendUserId, which are both plain strings.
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
   * Filled on first use of the defaults path and reused afterwards; concurrent first calls may
   * each look it up, and any of the results works.
   */
  @Volatile
  private var constructorRef: Constructor<FriendProfile>? = null

  override fun fromJson(reader: JsonReader): FriendProfile {
    var currentUserId: String? = null
    var scopes: List<ProfileScope>? = null
    var friendUserId: String? = null
    var relationship: Relationship? = null
    var profile: Profile? = null
    // Bit 1 stands for the second constructor parameter, scopes: it starts set, meaning "use the
    // default", and is cleared once scopes is read. The other bits stay set but are ignored
    // because those parameters have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currentUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentUserId",
              "currentUserId", reader)
        }
        1 -> {
          // An explicit null is rejected even though scopes has a default; only an absent key
          // falls back to the empty list.
          scopes = scopesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes", "scopes",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          friendUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendUserId",
              "friendUserId", reader)
        }
        3 -> {
          relationship = relationshipAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("relationship", "relationship", reader)
        }
        4 -> {
          profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
              "profile", reader)
        }
      }
    }
    reader.endObject()
    // Equal only when scopes was present. For example, {"scopes":[]} clears bit 1, giving
    // 0xfffffffd, while an absent key leaves -1.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FriendProfile(
          currentUserId = currentUserId ?: throw Util.missingProperty("currentUserId",
              "currentUserId", reader),
          scopes = scopes as List<ProfileScope>,
          friendUserId = friendUserId ?: throw Util.missingProperty("friendUserId",
              "friendUserId", reader),
          relationship = relationship ?: throw Util.missingProperty("relationship", "relationship",
              reader),
          profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FriendProfile> =
          this.constructorRef ?:
          FriendProfile::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, String::class.java, Relationship::class.java, Profile::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Required fields are still checked here in parameter order, so the first absent one is
      // reported. scopes may be null because bit 1 is set and the constructor substitutes the
      // empty list. The final null fills the marker parameter.
      return localConstructor.newInstance(
          currentUserId ?: throw Util.missingProperty("currentUserId", "currentUserId", reader),
          scopes,
          friendUserId ?: throw Util.missingProperty("friendUserId", "friendUserId", reader),
          relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
          profile ?: throw Util.missingProperty("profile", "profile", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FriendProfile?) {
    // A null object is refused instead of being written as JSON null; callers who need that wrap
    // the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentUserId")
    stringAdapter.toJson(writer, value.currentUserId)
    writer.name("scopes")
    scopesAdapter.toJson(writer, value.scopes)
    writer.name("friendUserId")
    stringAdapter.toJson(writer, value.friendUserId)
    writer.name("relationship")
    relationshipAdapter.toJson(writer, value.relationship)
    writer.name("profile")
    profileAdapter.toJson(writer, value.profile)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FriendProfile").append(')') }
}
