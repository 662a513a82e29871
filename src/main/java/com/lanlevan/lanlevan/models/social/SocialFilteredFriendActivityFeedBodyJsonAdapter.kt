/*
 * Converts SocialFilteredFriendActivityFeedBody to and from a JSON object with a single
 * activityIds array. fromJson scans the keys, skips unknown ones and requires activityIds to be
 * present and non-null before it constructs the body. toJson writes that one key through the same
 * array adapter.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [SocialFilteredFriendActivityFeedBody]
 */
public class SocialFilteredFriendActivityFeedBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialFilteredFriendActivityFeedBody>() {
    /**
     * 58 is 21 prefix characters, plus 36 for the type name, plus 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("SocialFilteredFriendActivityFeedBody")
            append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("activityIds")

    /**
     * GenericArrayTypeImpl describes String[] as a Java array type, so Moshi supplies its array
     * adapter, which reads a JSON array into an Array<String>.
     */
    private val activityIdsAdapter: JsonAdapter<Array<String>> =
            moshi.adapter(Util.GenericArrayTypeImpl(String::class.java), emptySet(),
            "activityIds")

    public override fun fromJson(reader: JsonReader): SocialFilteredFriendActivityFeedBody {
        var activityIds: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null value throws unexpectedNull, while an empty array [] passes and
                // yields an empty Array.
                0 -> activityIds = activityIdsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("activityIds", "activityIds", reader)
            }
        }
        reader.endObject()
        return SocialFilteredFriendActivityFeedBody(
            activityIds = activityIds ?: throw Util.missingProperty("activityIds", "activityIds", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SocialFilteredFriendActivityFeedBody?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activityIds")
        activityIdsAdapter.toJson(writer, value_.activityIds)
        writer.endObject()
    }
}
