/*
 * Reads and writes MultipleNewFriendsDetailsRequestBody as a JSON object with "page" and
 * "userIds", both required. fromJson scans keys, skips unknown ones and holds the values in
 * nullable locals. After the object closes, it throws for any field that never appeared, then
 * builds the body. toJson writes page first, then userIds.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultipleNewFriendsDetailsRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultipleNewFriendsDetailsRequestBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("page", "userIds")
    /**
     * Uses the primitive int class because page is a non-null Int in the body.
     */
    private val pageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "page")
    private val userIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userIds")

    override fun fromJson(reader: JsonReader): MultipleNewFriendsDetailsRequestBody {
        reader.beginObject()
        // Nullable locals tell a key that was never seen apart from one that was read. A duplicate
        // key overwrites the earlier value.
        var page: Int? = null
        var userIds: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    page = pageAdapter.fromJson(reader)
                    // A JSON null for page fails at once, reporting the reader's path.
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                }
                1 -> {
                    userIds = userIdsAdapter.fromJson(reader)
                    if (userIds == null) {
                        throw Util.unexpectedNull("userIds", "userIds", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject. For example, {"userIds":[]} fails here naming
        // page, while an empty userIds list is accepted.
        if (page == null) {
            throw Util.missingProperty("page", "page", reader)
        }
        if (userIds == null) {
            throw Util.missingProperty("userIds", "userIds", reader)
        }
        return MultipleNewFriendsDetailsRequestBody(page, userIds)
    }

    override fun toJson(writer: JsonWriter, value_: MultipleNewFriendsDetailsRequestBody?) {
        // Null input is rejected. Wrap this adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        pageAdapter.toJson(writer, value_.page)
        writer.name("userIds")
        userIdsAdapter.toJson(writer, value_.userIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MultipleNewFriendsDetailsRequestBody)";
    }
}
