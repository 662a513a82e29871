/*
 * Converts ReactedUserProfile to and from JSON with Moshi, delegating each field to a child
 * adapter fetched at construction: Profile, Relationship and two String adapters. fromJson
 * collects the four keys into nullable locals in one pass and skips unknown keys. It builds the
 * object after endObject, so it can name any required key that never arrived. The JSON key profile
 * maps to the userProfile property, so error calls pass both names.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.Profile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [ReactedUserProfile]
 */
public class ReactedUserProfileJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReactedUserProfile>() {
    /**
     * 40 is the exact result length: 21 for the prefix, 18 for ReactedUserProfile and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReactedUserProfile")
            append(')')
        }

    /**
     * Index order here drives the when branches below; for example, reactionTime is 1. The first
     * entry is the JSON name profile, not the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile", "reactionTime", "relationship",
            "userId")

    private val userProfileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java,
            emptySet(), "userProfile")

    /**
     * Typed String? because reactionTime is the only field here that accepts null.
     */
    private val reactionTimeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "reactionTime")

    private val relationshipAdapter: JsonAdapter<Relationship> = moshi.adapter(Relationship::class.java,
            emptySet(), "relationship")

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    public override fun fromJson(reader: JsonReader): ReactedUserProfile {
        var userProfile: Profile? = null
        var reactionTime: String? = null
        var relationship: Relationship? = null
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userProfile = userProfileAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userProfile", "profile", reader)
                // There is no null check, so an explicit null and an absent key both give a null
                // reactionTime.
                1 -> reactionTime = reactionTimeAdapter.fromJson(reader)
                // For required fields, unexpectedNull covers a present key set to null, while
                // missingProperty below covers a key that never appears; a repeated key keeps its
                // last value.
                2 -> relationship = relationshipAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("relationship", "relationship", reader)
                3 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
            }
        }
        reader.endObject()
        return ReactedUserProfile(
            userProfile = userProfile ?: throw Util.missingProperty("userProfile", "profile",
                    reader),
            reactionTime = reactionTime,
            relationship = relationship ?: throw Util.missingProperty("relationship",
                    "relationship", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ReactedUserProfile?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        userProfileAdapter.toJson(writer, value_.userProfile)
        writer.name("reactionTime")
        reactionTimeAdapter.toJson(writer, value_.reactionTime)
        writer.name("relationship")
        relationshipAdapter.toJson(writer, value_.relationship)
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
