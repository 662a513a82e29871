package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi looks up for SocialFriendListResponse (@JsonClass(generateAdapter = true)): the two page
 * numbers and the list may be null or absent, totalCount is required.
 */
class SocialFriendListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialFriendListResponse>() {

    /**
     * The JSON key "results" fills friendsList. fromJson indices follow this list's order, so
     * "results" is 0 and "totalCount" is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results", "next", "previous", "totalCount")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "next")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")
    /**
     * "friendsList" is only the property name shown in error messages. The JSON key is "results".
     */
    private val profilesAdapter: JsonAdapter<List<UserProfileResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UserProfileResponse::class.java), emptySet(), "friendsList")

    override fun fromJson(reader: JsonReader): SocialFriendListResponse {
        var friendsList: List<UserProfileResponse>? = null
        var next: Int? = null
        var previous: Int? = null
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or absent "results" leaves friendsList null, not an empty list.
                0 -> friendsList = profilesAdapter.fromJson(reader)
                1 -> next = nullableIntAdapter.fromJson(reader)
                2 -> previous = nullableIntAdapter.fromJson(reader)
                // An explicit null totalCount throws here. An absent one throws when the response
                // is built below.
                3 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
            }
        }
        reader.endObject()
        return SocialFriendListResponse(
            friendsList = friendsList,
            next = next,
            previous = previous,
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialFriendListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // friendsList is written back under "results", so fromJson can read its own output.
        writer.name("results")
        profilesAdapter.toJson(writer, value_.friendsList)
        writer.name("next")
        nullableIntAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableIntAdapter.toJson(writer, value_.previous)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocialFriendListResponse)"
}
