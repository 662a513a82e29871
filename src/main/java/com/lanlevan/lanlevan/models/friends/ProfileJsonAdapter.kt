/*
 * Converts Profile objects to and from JSON and maps friendsCount, mutualFriendsCount and
 * currentPointsBalance to the keys numbFriends, numbMutualFriends and points. fromJson collects
 * each field into a local, skips unknown keys and then builds the Profile, requiring only name and
 * avatarURL. toJson writes all ten keys in a fixed order with the same adapters.
 */
package com.lanlevan.lanlevan.models.friends

import org.joda.time.DateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering it without changing
     * the when branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "avatarURL", "email", "state", "created", "numbFriends", "numbMutualFriends", "mutualFriendsMetadata", "lifetimePoints", "points")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built from the same String type as stringAdapter; the checks in fromJson decide which fields
     * may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    private val createdAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "created")

    /**
     * javaObjectType requests the boxed Integer adapter, so JSON null can come back for the
     * optional counts and points.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "friendsCount")

    private val metadataAdapter: JsonAdapter<MutualFriendsMetadata?> = moshi.adapter(MutualFriendsMetadata::class.java, emptySet(), "mutualFriendsMetadata")

    override fun toString(): String = StringBuilder(29).append("GeneratedJsonAdapter(").append("Profile").append(')').toString()

    override fun fromJson(reader: JsonReader): Profile {
        reader.beginObject()
        var name: String? = null
        var avatarURL: String? = null
        var email: String? = null
        var state: String? = null
        var created: DateTime? = null
        var friendsCount: Int? = null
        var mutualFriendsCount: Int? = null
        var mutualFriendsMetadata: MutualFriendsMetadata? = null
        var lifetimePoints: Int? = null
        var currentPointsBalance: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For name and avatarURL, an explicit JSON null throws unexpectedNull, while a
                // missing key throws missingProperty after the loop. If a key repeats, the later
                // value wins.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> avatarURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarURL", "avatarURL", reader)
                // Optional fields accept both JSON null and a missing key, and the local stays
                // null in either case.
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> state = nullableStringAdapter.fromJson(reader)
                4 -> created = createdAdapter.fromJson(reader)
                5 -> friendsCount = integerAdapter.fromJson(reader)
                6 -> mutualFriendsCount = integerAdapter.fromJson(reader)
                7 -> mutualFriendsMetadata = metadataAdapter.fromJson(reader)
                8 -> lifetimePoints = integerAdapter.fromJson(reader)
                9 -> {
                    currentPointsBalance = integerAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"name":"A","avatarURL":"u","points":3} yields a Profile with
        // currentPointsBalance 3 and every other optional field null.
        return Profile(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            avatarURL = avatarURL ?: throw Util.missingProperty(
                "avatarURL",
                "avatarURL",
                reader
            ),
            email = email,
            state = state,
            created = created,
            friendsCount = friendsCount,
            mutualFriendsCount = mutualFriendsCount,
            mutualFriendsMetadata = mutualFriendsMetadata,
            lifetimePoints = lifetimePoints,
            currentPointsBalance = currentPointsBalance
        )
    }

    override fun toJson(writer: JsonWriter, value_: Profile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional fields are still passed to their adapters; whether the key then appears
        // with null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatarURL")
        stringAdapter.toJson(writer, value_.avatarURL)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("created")
        createdAdapter.toJson(writer, value_.created)
        writer.name("numbFriends")
        integerAdapter.toJson(writer, value_.friendsCount)
        writer.name("numbMutualFriends")
        integerAdapter.toJson(writer, value_.mutualFriendsCount)
        writer.name("mutualFriendsMetadata")
        metadataAdapter.toJson(writer, value_.mutualFriendsMetadata)
        writer.name("lifetimePoints")
        integerAdapter.toJson(writer, value_.lifetimePoints)
        writer.name("points")
        integerAdapter.toJson(writer, value_.currentPointsBalance)
        writer.endObject()
    }
}
