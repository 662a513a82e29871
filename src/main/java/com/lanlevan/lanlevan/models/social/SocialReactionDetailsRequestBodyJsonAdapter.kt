/*
 * Converts SocialReactionDetailsRequestBody to and from a JSON object keyed requestingUserId,
 * content, page, reactionTypes and sort. Reading matches each key against a prebuilt options table
 * and passes the value to the delegate adapter for its type. Each result is kept in a nullable
 * local, and once the object closes the locals are checked and the body is built. Writing emits
 * the same five keys in that fixed order. A null value and an absent key both raise errors, so
 * every field is required.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.lanlevan.lanlevan.models.social.SocialReactionType
import com.squareup.moshi.internal.Util

class SocialReactionDetailsRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialReactionDetailsRequestBody>() {

    /**
     * The index of a name in this list is what selectName returns, so this order must match
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestingUserId", "content", "page", "reactionTypes", "sort"
    )

    /**
     * This one adapter serves both string fields, requestingUserId and sort.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "userId"
    )
    private val contentAdapter: JsonAdapter<ActivityFeedContent> = moshi.adapter(
        ActivityFeedContent::class.java, emptySet(), "content"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "page"
    )
    /**
     * The List<SocialReactionType> type is built at runtime because a plain Class literal cannot
     * carry the element type.
     */
    private val reactionTypesAdapter: JsonAdapter<List<SocialReactionType>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SocialReactionType::class.java), emptySet(), "reactionTypes"
    )

    override fun fromJson(reader: JsonReader): SocialReactionDetailsRequestBody? {
        var userId: String? = null
        var content: ActivityFeedContent? = null
        var page: Int? = null
        var reactionTypes: List<SocialReactionType>? = null
        var sort: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, because each branch simply
            // reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "requestingUserId", reader)
                }
                1 -> {
                    content = contentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                }
                2 -> {
                    page = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("page", "page", reader)
                }
                3 -> {
                    reactionTypes = reactionTypesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reactionTypes", "reactionTypes", reader)
                }
                4 -> {
                    sort = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sort", "sort", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must consume it
                    // before skipValue discards its value. Unknown keys are therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order. For {"requestingUserId":"u","page":1}, the error names
        // content, the first absent field, even though reactionTypes and sort are missing too.
        return SocialReactionDetailsRequestBody(
            userId
                ?: throw Util.missingProperty("userId", "requestingUserId", reader),
            content
                ?: throw Util.missingProperty("content", "content", reader),
            page
                ?: throw Util.missingProperty("page", "page", reader),
            reactionTypes
                ?: throw Util.missingProperty("reactionTypes", "reactionTypes", reader),
            sort
                ?: throw Util.missingProperty("sort", "sort", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialReactionDetailsRequestBody?) {
        // Null is refused here; callers that need null output wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("requestingUserId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("reactionTypes")
        reactionTypesAdapter.toJson(writer, value_.reactionTypes)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialReactionDetailsRequestBody)"
    }
}
