/*
 * Converts ClubUser to and from JSON with Moshi, matching the four property names by index.
 * fromJson scans an object's keys into local variables and builds the ClubUser only after the
 * object closes, so the key order in the input does not matter. toJson always writes all four
 * keys.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClubUserJsonAdapter(moshi: Moshi) : JsonAdapter<ClubUser>() {

    /**
     * The indexes 0 to 3 returned by selectName follow this order and drive the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId", "clubs", "targetClubs", "holdouts"
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "userId"
    )
    private val nullableListOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ),
        emptySet(), "clubs"
    )

    override fun fromJson(reader: JsonReader): ClubUser {
        reader.beginObject()

        var userId: String? = null
        var clubs: List<String>? = null
        var targetClubs: List<String>? = null
        var holdouts: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for userId fails at once, while a missing userId key fails
                // after the loop.
                0 -> userId = (nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "userId", "userId", reader
                    ))
                // Each list accepts null or absence and then stays null, and a repeated key keeps
                // the last value read.
                1 -> clubs = nullableListOfStringAdapter.fromJson(reader)
                2 -> targetClubs = nullableListOfStringAdapter.fromJson(reader)
                3 -> holdouts = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys return -1, and both the name and the value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (userId == null)
            throw Util.missingProperty("userId", "userId", reader)
        return ClubUser(userId, clubs, targetClubs, holdouts)
    }

    override fun toJson(writer: JsonWriter, value_: ClubUser?) {
        // Null values are rejected here, so callers that need null support must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("clubs")
        nullableListOfStringAdapter.toJson(writer, value_.clubs)
        writer.name("targetClubs")
        nullableListOfStringAdapter.toJson(writer, value_.targetClubs)
        writer.name("holdouts")
        nullableListOfStringAdapter.toJson(writer, value_.holdouts)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "ClubUser"
                + ")")
    }


}
