/*
 * Converts UserSocialProfile to and from JSON with the keys userId, scopes and profile, passing
 * values to adapters from Moshi. While reading, it clears a mask bit for each defaulted parameter
 * it finds. If both are present, it calls the constructor directly. Otherwise it calls the Kotlin
 * default-arguments constructor by reflection, passing the mask so that absent fields take their
 * declared defaults. That constructor is looked up once and then cached.
 */
package com.lanlevan.lanlevan.models.user

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.lanlevan.lanlevan.models.user.ProfileScope

import com.squareup.moshi.internal.Util

public class UserSocialProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSocialProfile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "scopes", "profile")

  private val userIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves an adapter for a List of
   * ProfileScope rather than a raw List.
   */
  private val scopesAdapter: JsonAdapter<List<ProfileScope>> =
      moshi.adapter<List<ProfileScope>>(Types.newParameterizedType(List::class.java,
      ProfileScope::class.java), emptySet(), "scopes")

  private val profileAdapter: JsonAdapter<PublicProfileInfo?> =
      moshi.adapter<PublicProfileInfo?>(PublicProfileInfo::class.java, emptySet(), "profile")

  @Volatile
  private var constructorRef: Constructor<UserSocialProfile>? = null

  public override fun fromJson(reader: JsonReader): UserSocialProfile {
    // Bits cleared here mark parameters with defaults that were present in the JSON.
    var mask = -1
    var userId: String? = null
    var scopes: List<ProfileScope>? = null
    var profile: PublicProfileInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        1 -> {
          scopes = scopesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes", "scopes",
              reader)
          // Bit 1 stands for scopes, the second constructor parameter. Bit 0, for userId, is never
          // cleared because userId has no default.
          mask = mask and 2.inv()
        }
        2 -> {
          profile = profileAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is binary ...11111001, which is -7, so this holds only when
    // both scopes and profile were present.
    if (mask == -7) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserSocialProfile(
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          scopes = scopes as List<ProfileScope>,
          profile = profile
      )
    }
    // The parameter types must match the default-arguments constructor: the three fields, then the
    // int mask, then the marker.
    val localConstructor: Constructor<UserSocialProfile> = this.constructorRef
        ?: UserSocialProfile::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, PublicProfileInfo::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, JSON with only userId leaves mask at -1, so the constructor uses emptyList()
    // for scopes and null for profile. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        userId ?: throw Util.missingProperty("userId", "userId", reader),
        scopes,
        profile,
        mask,
        null
        )
  }

  public override fun toJson(writer: JsonWriter, value: UserSocialProfile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("scopes")
    scopesAdapter.toJson(writer, value.scopes)
    writer.name("profile")
    profileAdapter.toJson(writer, value.profile)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserSocialProfile").append(')') }
}
