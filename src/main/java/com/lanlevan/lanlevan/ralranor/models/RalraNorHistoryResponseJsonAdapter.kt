/*
 * Converts RalraNorHistoryResponse to and from JSON with Moshi. fromJson scans the object's keys,
 * keeps the value of isFirstTimeUser, and skips every other key with its value; the response is
 * built after endObject. toJson writes the one field back. Both directions share the boolean
 * adapter created in the constructor.
 */
package com.lanlevan.lanlevan.ralranor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RalraNorHistoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RalraNorHistoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isFirstTimeUser")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isFirstTimeUser")

    override fun fromJson(reader: JsonReader): RalraNorHistoryResponse {
        var isFirstTimeUser: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each match overwrites the previous value, so
                // {"isFirstTimeUser":true,"isFirstTimeUser":false} yields false.
                0 -> isFirstTimeUser =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstTimeUser",
                        "isFirstTimeUser", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key raises missingProperty rather than defaulting to false, since the
        // constructor parameter has no default.
        return RalraNorHistoryResponse(
            isFirstTimeUser = isFirstTimeUser ?: throw Util.missingProperty("isFirstTimeUser",
                "isFirstTimeUser", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RalraNorHistoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFirstTimeUser")
        booleanAdapter.toJson(writer, value_.isFirstTimeUser)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RalraNorHistoryResponse"})"}
