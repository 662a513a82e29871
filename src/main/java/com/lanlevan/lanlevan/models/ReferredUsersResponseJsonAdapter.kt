/*
 * Converts ReferredUsersResponse to and from a JSON object with one field, referredUsers, through
 * a list adapter that Moshi builds for List<ReferredUser>. Each element is read and written by the
 * adapter Moshi supplies for ReferredUser. Unknown keys are skipped, and reading fails if
 * referredUsers is missing or null.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReferredUsersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferredUsersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referredUsers")

    /**
     * newParameterizedType keeps the element type, so Moshi can choose the ReferredUser adapter
     * for each list element.
     */
    private val referredUsersAdapter: JsonAdapter<List<ReferredUser>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReferredUser::class.java), emptySet(),
            "referredUsers")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReferredUsersResponse").append(')') }

    override fun fromJson(reader: JsonReader): ReferredUsersResponse {
        var referredUsers: List<ReferredUser>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty JSON array is accepted and yields an empty list; only null throws.
                0 -> referredUsers = this.referredUsersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referredUsers",
                        "referredUsers", reader)
            }
        }
        reader.endObject()
        return ReferredUsersResponse(
            referredUsers ?: throw Util.missingProperty("referredUsers", "referredUsers", reader)
        )
    }

    /**
     * Null input throws, so a nullable response must go through nullSafe first.
     */
    override fun toJson(writer: JsonWriter, value_: ReferredUsersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referredUsers")
        this.referredUsersAdapter.toJson(writer, value_.referredUsers)
        writer.endObject()
    }
}
