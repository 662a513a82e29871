/*
 * Moshi JSON adapter for SocialFilteredFriendActivityFeedBody, which maps its only key,
 * "activityIds", to a String array. fromJson finds that key among any others, skips keys it does
 * not know, and fails if the key is absent or null. toJson writes an object that holds only that
 * key.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialFilteredFriendActivityFeedBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialFilteredFriendActivityFeedBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activityIds")

    /**
     * Types.arrayOf builds the String[] type, so Moshi returns an array adapter rather than a List
     * adapter.
     */
    private val stringArrayAdapter: JsonAdapter<Array<String>> = moshi.adapter<Array<String>>(Types.arrayOf(String::class.java),
            emptySet(), "activityIds")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("SocialFilteredFriendActivityFeedBody").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialFilteredFriendActivityFeedBody {
        var activityIds: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An empty JSON array is accepted and gives an empty Array; only a null value is
                // rejected here.
                0 -> activityIds = this.stringArrayAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("activityIds", "activityIds", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check for a missing key runs after endObject, so the whole object is consumed before
        // the error is thrown.
        return SocialFilteredFriendActivityFeedBody(
                activityIds = activityIds ?: throw Util.missingProperty("activityIds", "activityIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialFilteredFriendActivityFeedBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activityIds")
        this.stringArrayAdapter.toJson(writer, value_.activityIds)
        writer.endObject()
    }
}
