/*
 * Converts ClubsOptOutBody to and from a JSON object with the string keys clubId and userId, using
 * one String adapter for both. fromJson accepts the keys in any order, skips unknown ones and
 * requires both, while toJson always writes clubId then userId.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsOptOutBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsOptOutBody>() {
    private val options = JsonReader.Options.of("clubId", "userId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "clubId")

    override fun fromJson(reader: JsonReader): ClubsOptOutBody {
        var clubId: String? = null
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either id throws immediately rather than being treated as
                // absent.
                0 -> clubId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clubId", "clubId", reader)
                1 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                -1 -> {
                    // The name and value are consumed together so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClubsOptOutBody(
            clubId
                ?: throw Util.missingProperty("clubId", "clubId", reader),
            userId
                ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    /**
     * For clubId "a" and userId "b" the output is {"clubId":"a","userId":"b"}.
     */
    override fun toJson(writer: JsonWriter, value: ClubsOptOutBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clubId")
        stringAdapter.toJson(writer, value.clubId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubsOptOutBody)"
}
