package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi looks up for FriendRequestHubResponse (@JsonClass(generateAdapter = true)): the two page
 * numbers and the list may be null or absent, totalCount is required.
 */
class FriendRequestHubResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FriendRequestHubResponse>() {

    /**
     * The JSON keys "next" and "previous" fill nextPage and prevPage. fromJson indices follow this
     * list's order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next", "previous", "results", "totalCount")
    /**
     * This one adapter serves both page numbers. "nextPage" is only the name used in error
     * messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")
    private val profilesAdapter: JsonAdapter<List<UserProfileResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UserProfileResponse::class.java), emptySet(), "results")

    override fun fromJson(reader: JsonReader): FriendRequestHubResponse {
        var nextPage: Int? = null
        var prevPage: Int? = null
        var results: List<UserProfileResponse>? = null
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nextPage = nullableIntAdapter.fromJson(reader)
                1 -> prevPage = nullableIntAdapter.fromJson(reader)
                // A null or absent results key leaves results null, not an empty list.
                2 -> results = profilesAdapter.fromJson(reader)
                // An explicit null totalCount throws here. An absent one throws when the response
                // is built below. Either way, no response exists without a count.
                3 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
            }
        }
        reader.endObject()
        return FriendRequestHubResponse(
            nextPage = nextPage,
            prevPage = prevPage,
            results = results,
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FriendRequestHubResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writing under the JSON names "next" and "previous" lets fromJson read the output back
        // into the same fields.
        writer.name("next")
        nullableIntAdapter.toJson(writer, value_.nextPage)
        writer.name("previous")
        nullableIntAdapter.toJson(writer, value_.prevPage)
        writer.name("results")
        profilesAdapter.toJson(writer, value_.results)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FriendRequestHubResponse)"
}
