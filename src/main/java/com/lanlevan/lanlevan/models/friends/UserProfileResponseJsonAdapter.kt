/*
 * Converts a UserProfileResponse to and from a JSON object with four required keys, where the JSON
 * key userId fills the friendUserId property. fromJson sends each key to its own adapter and keeps
 * values in nullable locals. It builds the response only after the object ends, so an explicit
 * null fails at once and an absent key fails at the end. toJson writes the four keys in the same
 * fixed order and needs a non-null value. Nested Relationship and Profile objects go through
 * whatever adapters the given Moshi returns.
 */
package com.lanlevan.lanlevan.models.friends

import com.eldatra.data.social.api.models.Relationship

import com.lanlevan.lanlevan.models.user.ProfileScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scopes", "userId",
            "relationship", "profile")

    /**
     * The list type is built at runtime because List<ProfileScope> has no class object of its own,
     * and Moshi's adapter for ProfileScope handles the elements.
     */
    private val scopesAdapter: JsonAdapter<List<ProfileScope>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProfileScope::class.java),
                    emptySet(), "scopes")

    private val friendUserIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "friendUserId")

    private val relationshipAdapter: JsonAdapter<Relationship> =
            moshi.adapter(Relationship::class.java, emptySet(), "relationship")

    private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java, emptySet(),
            "profile")

    /**
     * 41 is 21 for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserProfileResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileResponse {
        reader.beginObject()
        var scopes: List<ProfileScope>? = null
        var friendUserId: String? = null
        var relationship: Relationship? = null
        var profile: Profile? = null

        while (reader.hasNext()) {
            // Branch values follow the options order, and -1 means an unknown key, which is
            // skipped with its value. Error messages give both the property name and the JSON
            // name, for example friendUserId and userId.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> scopes = scopesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes", "scopes", reader)
                1 -> friendUserId = friendUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendUserId", "userId", reader)
                2 -> relationship = relationshipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship", "relationship", reader)
                3 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
            }
        }
        reader.endObject()
        return UserProfileResponse(
                scopes = scopes ?: throw Util.missingProperty("scopes", "scopes", reader),
                friendUserId = friendUserId ?: throw Util.missingProperty("friendUserId", "userId", reader),
                relationship = relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
                profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserProfileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scopes")
        scopesAdapter.toJson(writer, value.scopes)
        writer.name("userId")
        friendUserIdAdapter.toJson(writer, value.friendUserId)
        writer.name("relationship")
        relationshipAdapter.toJson(writer, value.relationship)
        writer.name("profile")
        profileAdapter.toJson(writer, value.profile)
        writer.endObject()
    }
}
