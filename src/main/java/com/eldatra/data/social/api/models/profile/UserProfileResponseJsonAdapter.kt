/*
 * Converts between JSON objects and UserProfileResponse by hand, with the JSON key "userId"
 * standing for the friendUserId property. Reading matches each key against a fixed option list and
 * feeds each value to a per-type adapter taken from the Moshi instance. The read values are then
 * passed to a constructor. An int bit mask records whether the defaulted "scopes" parameter was
 * seen. When scopes is absent, a reflectively found constructor that applies Kotlin defaults is
 * used, and it is cached in a shared field. Writing emits the same four keys in a fixed order.
 */
package com.eldatra.data.social.api.models.profile

import com.eldatra.data.social.api.models.Relationship
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lanlevan.lanlevan.models.user.ProfileScope
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import app.collect.Strings

class UserProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileResponse>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scopes", "userId", "relationship", "profile")

    private val scopesAdapter: JsonAdapter<List<ProfileScope>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ProfileScope::class.java),
            emptySet(), "scopes")

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "friendUserId")

    private val relationshipAdapter: JsonAdapter<Relationship> = moshi.adapter(Relationship::class.java, emptySet(), "relationship")

    private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java, emptySet(), "profile")

    /**
     * Looked up on the first fromJson call that lacks "scopes", then reused. Volatile lets other
     * threads see the stored value, though threads racing on the first call may each do the
     * lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<UserProfileResponse>? = null

    override fun toString(): String {
        return Strings.build(41, "GeneratedJsonAdapter(UserProfileResponse)", "toString(...)")
    }

    /**
     * Reads one object. It fails with unexpectedNull when a present key holds JSON null, and with
     * missingProperty when "userId", "relationship" or "profile" never appears. A repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): UserProfileResponse {
        reader.beginObject()
        var scopes: List<ProfileScope>? = null
        var friendUserId: String? = null
        var relationship: Relationship? = null
        var profile: Profile? = null
        // All bits start set (-1). Bit 0 stands for the scopes parameter, and a set bit means "use
        // the default".
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    scopes = scopesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes", "scopes", reader)
                    // Clears the bit of the defaulted "scopes" parameter.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    friendUserId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendUserId", "userId", reader)
                }
                2 -> {
                    relationship = relationshipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship", "relationship", reader)
                }
                3 -> {
                    profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
                }
            }
        }
        reader.endObject()
        // If "scopes" was read, -1 and 0xfffffffe gives 0xfffffffe (-2), which matches here, so
        // the plain constructor gets every value. Otherwise the mask stays -1 and the else branch
        // runs.
        return if (mask == 0xfffffffe.toInt()) {
            UserProfileResponse(
                    scopes as List<ProfileScope>,
                    friendUserId ?: throw Util.missingProperty("friendUserId", "userId", reader),
                    relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
                    profile ?: throw Util.missingProperty("profile", "profile", reader))
        } else {
            val localConstructor: Constructor<UserProfileResponse>? = cachedConstructor
            // This signature, four properties plus an Int mask and the marker type, must match
            // UserProfileResponse's parameters in order. Otherwise the lookup throws.
            val constructor: Constructor<UserProfileResponse> = localConstructor ?: UserProfileResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Relationship::class.java,
                    Profile::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            // With bit 0 still set in mask, the constructor ignores the null scopes argument and
            // uses its default value. The final null fills the marker slot.
            constructor.newInstance(
                    scopes,
                    friendUserId ?: throw Util.missingProperty("friendUserId", "userId", reader),
                    relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
                    profile ?: throw Util.missingProperty("profile", "profile", reader),
                    mask,
                    null
            )
        }
    }

    /**
     * Writes "scopes", "userId", "relationship" and "profile" in that order, each through the same
     * adapter that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("scopes")
        scopesAdapter.toJson(writer, value_.scopes)
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.friendUserId)
        writer.name("relationship")
        relationshipAdapter.toJson(writer, value_.relationship)
        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }
}
