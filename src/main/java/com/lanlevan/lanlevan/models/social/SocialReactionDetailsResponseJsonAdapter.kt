/*
 * Converts between JSON objects and SocialReactionDetailsResponse with Moshi, handing each field's
 * value to an adapter fetched once from the Moshi instance when the class is built. fromJson
 * matches keys by their index in a fixed option list and collects values into nullable locals, so
 * keys may come in any order. It then builds the response, which fails if reactionCount or
 * profiles is missing or null, while nextPage and prevPage may stay null. toJson writes all four
 * keys in a fixed order, including page fields that are null.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SocialReactionDetailsResponse].
 */
class SocialReactionDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialReactionDetailsResponse>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so reordering these
     * names means renumbering the when branches.
     */
    private val options = JsonReader.Options.of("reactionCount", "profiles", "nextPage", "prevPage")

    private val reactionCountAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "reactionCount")
    /**
     * The JSON key is profiles but the string passed here is the Kotlin property name,
     * reactedUserProfiles.
     */
    private val reactedUserProfilesAdapter =
        moshi.adapter<List<ReactedUserProfile>>(
            Types.newParameterizedType(
                List::class.java,
                ReactedUserProfile::class.java
            ),
            emptySet(),
            "reactedUserProfiles"
        )
    /**
     * Built from the boxed Integer type so that a null page number is allowed; the same adapter
     * reads and writes both nextPage and prevPage.
     */
    private val nextPageAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "nextPage")

    override fun fromJson(reader: JsonReader): SocialReactionDetailsResponse {
        var reactionCount: Int? = null
        var reactedUserProfiles: List<ReactedUserProfile>? = null
        var nextPage: Int? = null
        var prevPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reactionCount =
                    reactionCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reactionCount", "reactionCount", reader)
                1 -> reactedUserProfiles =
                    reactedUserProfilesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "reactedUserProfiles",
                            "profiles",
                            reader
                        )
                // A JSON null or an absent key leaves the page as null without error, e.g.
                // {"nextPage":null} gives nextPage = null.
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
        // The missing-property checks run only after endObject, so an absent required key fails
        // once the whole object has been read.
        return SocialReactionDetailsResponse(
            reactionCount = reactionCount ?: throw Util.missingProperty("reactionCount", "reactionCount", reader),
            reactedUserProfiles = reactedUserProfiles ?: throw Util.missingProperty("reactedUserProfiles", "profiles", reader),
            nextPage = nextPage,
            prevPage = prevPage
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialReactionDetailsResponse?) {
        // A null response cannot be written directly; callers must wrap this adapter with
        // nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reactionCount")
        reactionCountAdapter.toJson(writer, value.reactionCount)
        writer.name("profiles")
        reactedUserProfilesAdapter.toJson(writer, value.reactedUserProfiles)
        writer.name("nextPage")
        nextPageAdapter.toJson(writer, value.nextPage)
        writer.name("prevPage")
        nextPageAdapter.toJson(writer, value.prevPage)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(SocialReactionDetailsResponse)"
}
