/*
 * Maps ProfileAvatarURLResponse to and from a JSON object whose only known key is avatarURL, using
 * a String adapter taken from Moshi. fromJson skips any other key and requires avatarURL to be
 * present and non-null. toJson writes that one key.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [ProfileAvatarURLResponse]
 */
public class ProfileAvatarURLResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileAvatarURLResponse>() {
    /**
     * 46 is 21 prefix characters, plus 24 for ProfileAvatarURLResponse, plus 1 for the
     * parenthesis, so the builder never grows.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ProfileAvatarURLResponse")
            append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("avatarURL")

    private val avatarURLAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "avatarURL")

    public override fun fromJson(reader: JsonReader): ProfileAvatarURLResponse {
        var avatarURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails at once with unexpectedNull; if avatarURL is repeated,
                // the last value wins.
                0 -> avatarURL = avatarURLAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("avatarURL", "avatarURL", reader)
            }
        }
        reader.endObject()
        // Reaching here without ever seeing avatarURL, as with an empty object, throws
        // missingProperty.
        return ProfileAvatarURLResponse(
            avatarURL = avatarURL ?: throw Util.missingProperty("avatarURL", "avatarURL", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProfileAvatarURLResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatarURL")
        avatarURLAdapter.toJson(writer, value_.avatarURL)
        writer.endObject()
    }
}
