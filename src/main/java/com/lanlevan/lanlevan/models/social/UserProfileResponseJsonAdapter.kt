/*
 * Converts UserProfileResponse to and from JSON with Moshi, using a delegate adapter for each of
 * the four keys in options. fromJson accepts keys in any order, skips unknown ones, and records in
 * mask0 whether "scopes" appeared. When it did, the primary constructor is called directly.
 * Otherwise the Kotlin defaults constructor is looked up by reflection, cached, and called with
 * the mask so scopes gets its default. toJson always writes all four keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.Relationship

import com.lanlevan.lanlevan.models.friends.Profile

import com.eldatra.social.data.api.enums.ProfileScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileResponse>() {
    /**
     * selectName returns the index into this list, so the order here must match the 0..3 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scopes", "userId",
        "relationship", "profile")

    /**
     * A parameterized List type lets Moshi resolve the element adapter for ProfileScope.
     */
    private val scopesAdapter: JsonAdapter<List<ProfileScope>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProfileScope::class.java),
            setOf(), "scopes")

    private val friendUserIdAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "friendUserId")

    private val relationshipAdapter: JsonAdapter<Relationship> =
        moshi.adapter<Relationship>(Relationship::class.java, setOf(), "relationship")

    private val profileAdapter: JsonAdapter<Profile> =
        moshi.adapter<Profile>(Profile::class.java, setOf(), "profile")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * each just repeats the reflective lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserProfileResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserProfileResponse)"

    override fun fromJson(reader: JsonReader): UserProfileResponse {
        var scopes: List<ProfileScope>? = null
        var friendUserId: String? = null
        var relationship: Relationship? = null
        var profile: Profile? = null
        // bit 0 is cleared once "scopes" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for scopes throws here instead of falling back to the
                    // empty-list default.
                    scopes = scopesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes",
                        "scopes", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                // The error message names both the Kotlin property and its JSON key.
                1 -> friendUserId = friendUserIdAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("friendUserId", "userId", reader)
                2 -> relationship = relationshipAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("relationship", "relationship", reader)
                3 -> profile = profileAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("profile", "profile", reader)
                -1 -> {
                    // Keys outside options are dropped, so extra fields in the payload are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, meaning scopes was read and is non-null, so
        // the cast below holds; for example, "scopes":[] gives mask0 = -2 and takes this path.
        if (mask0 == 0xfffffffe.toInt()) {
            return UserProfileResponse(
                scopes = scopes as List<ProfileScope>,
                friendUserId = friendUserId ?: throw Util.missingProperty("friendUserId",
                    "userId", reader),
                relationship = relationship ?: throw Util.missingProperty("relationship",
                    "relationship", reader),
                profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
            )
        } else {
            // The defaults constructor takes the four fields, then the int mask and a marker
            // parameter; its signature must follow the data class's parameter list.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: UserProfileResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Relationship::class.java,
                Profile::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // scopes is passed as null here, and the set bit 0 in mask0 makes the constructor
            // substitute emptyList(); missing required fields throw before the call.
            return localConstructor.newInstance(
                scopes,
                friendUserId ?: throw Util.missingProperty("friendUserId", "userId", reader),
                relationship ?: throw Util.missingProperty("relationship", "relationship",
                    reader),
                profile ?: throw Util.missingProperty("profile", "profile", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written, including "scopes" when the list is empty, so output always carries
     * all four keys.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("scopes")
        scopesAdapter.toJson(writer, value_.scopes)
        writer.name("userId")
        friendUserIdAdapter.toJson(writer, value_.friendUserId)
        writer.name("relationship")
        relationshipAdapter.toJson(writer, value_.relationship)
        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }
}
