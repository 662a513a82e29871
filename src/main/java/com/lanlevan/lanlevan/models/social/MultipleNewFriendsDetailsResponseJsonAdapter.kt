/*
 * Moshi adapter that turns a MultipleNewFriendsDetailsResponse into a JSON object, and back, with
 * the keys totalCount, profiles, nextPage and prevPage. fromJson matches each key against the
 * options table by index. It hands each value to a per-type adapter that is built once from the
 * Moshi instance, and it builds the response only after the object closes. toJson writes the same
 * four keys in a fixed order. totalCount and profiles are required, while the two page fields may
 * be absent or null.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** GENERATED CODE */
internal class MultipleNewFriendsDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleNewFriendsDetailsResponse>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is totalCount, 1 is
     * profiles, 2 is nextPage and 3 is prevPage.
     */
    val options: JsonReader.Options = JsonReader.Options.of("totalCount", "profiles", "nextPage", "prevPage")

    val totalCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalCount")

    val newFriendsProfilesAdapter: JsonAdapter<List<UserProfileResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserProfileResponse::class.java), emptySet(), "newFriendsProfiles")

    /**
     * Boxed Int adapter, so it can carry null; it serves both nextPage and prevPage.
     */
    val nextPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    override fun fromJson(reader: JsonReader): MultipleNewFriendsDetailsResponse {
        var totalCount: Int? = null
        var newFriendsProfiles: List<UserProfileResponse>? = null
        var nextPage: Int? = null
        var prevPage: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalCount = totalCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
                // The JSON key is profiles but the property is newFriendsProfiles, so errors
                // report both names.
                1 -> newFriendsProfiles =
                    newFriendsProfilesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newFriendsProfiles", "profiles", reader)
                2 -> nextPage = nextPageAdapter.fromJson(reader)
                3 -> prevPage = nextPageAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject. Absent keys throw
        // missingProperty, while a null value was already rejected by unexpectedNull during the
        // loop.
        return MultipleNewFriendsDetailsResponse(
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
            newFriendsProfiles = newFriendsProfiles ?: throw Util.missingProperty("newFriendsProfiles", "profiles", reader),
            nextPage = nextPage,
            prevPage = prevPage
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultipleNewFriendsDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalCount")
        totalCountAdapter.toJson(writer, value_.totalCount)

        writer.name("profiles")
        newFriendsProfilesAdapter.toJson(writer, value_.newFriendsProfiles)

        writer.name("nextPage")
        nextPageAdapter.toJson(writer, value_.nextPage)

        writer.name("prevPage")
        nextPageAdapter.toJson(writer, value_.prevPage)

        writer.endObject()
    }

    /**
     * Capacity 55 is the exact output length: 21 characters for the prefix, 33 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("MultipleNewFriendsDetailsResponse").append(')')
    }
}
