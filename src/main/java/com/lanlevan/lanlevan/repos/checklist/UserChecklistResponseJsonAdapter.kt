/*
 * A Moshi adapter that turns a JSON object with a single required checklistId string into a
 * UserChecklistResponse and back. Reading scans keys through a one-entry options table and ignores
 * any others. The response is built only once the object has ended, and writing emits just that
 * one field.
 */
package com.lanlevan.lanlevan.repos.checklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UserChecklistResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserChecklistResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("checklistId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "checklistId")

    override fun fromJson(reader: JsonReader): UserChecklistResponse {
        var checklistId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws unexpectedNull right away. A duplicate key overwrites the
                // earlier value.
                0 -> checklistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checklistId",
                        "checklistId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent checklistId throws missingProperty only after endObject, so the reader has
        // already consumed the object.
        return UserChecklistResponse(
                checklistId = checklistId ?: throw Util.missingProperty("checklistId",
                "checklistId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: UserChecklistResponse?) {
        // Null input throws instead of emitting JSON null; wrapping the adapter with nullSafe()
        // allows null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checklistId")
        stringAdapter.toJson(writer, response.checklistId)
        writer.endObject()
    }

    /**
     * The value 43 is only a StringBuilder size hint.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserChecklistResponse").append(')')
    }
}
