/*
 * A Moshi adapter that reads and writes UserChecklistAssignmentRequest as a JSON object with one
 * required string, checklistId. fromJson matches each key against a prebuilt options table, skips
 * unknown keys and builds the request only after the object closes. toJson writes back the same
 * single field.
 */
package com.lanlevan.lanlevan.repos.checklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UserChecklistAssignmentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserChecklistAssignmentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("checklistId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "checklistId")

    override fun fromJson(reader: JsonReader): UserChecklistAssignmentRequest {
        var checklistId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key fails at once with unexpectedNull. If the key is
                // repeated, the last value wins.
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
        // If the key never appeared, missingProperty is thrown after the whole object has been
        // read.
        return UserChecklistAssignmentRequest(
                checklistId = checklistId ?: throw Util.missingProperty("checklistId",
                "checklistId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: UserChecklistAssignmentRequest?) {
        // A null request is refused rather than written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checklistId")
        stringAdapter.toJson(writer, request.checklistId)
        writer.endObject()
    }

    /**
     * The capacity of 52 only sizes the StringBuilder and does not change the resulting text.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("UserChecklistAssignmentRequest").append(')')
    }
}
