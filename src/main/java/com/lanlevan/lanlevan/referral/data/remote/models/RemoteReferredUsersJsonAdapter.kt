/*
 * Converts RemoteReferredUsers to and from JSON with Moshi. The list is handled by a parameterized
 * List adapter, whose elements go through the adapter Moshi supplies for RemoteReferredUser.
 * fromJson accepts both keys in any order and skips unknown ones, but fails if either key is null
 * or absent. toJson writes both keys.
 */
package com.lanlevan.lanlevan.referral.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RemoteReferredUsersJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteReferredUsers>() {
    private val options = JsonReader.Options.of("referredUsers", "totalReferralPoints")

    /**
     * newParameterizedType keeps the element type, so Moshi resolves a List<RemoteReferredUser>
     * adapter rather than one for a raw list.
     */
    private val referredUsersAdapter =
        moshi.adapter<List<RemoteReferredUser>>(Types.newParameterizedType(List::class.java,
            RemoteReferredUser::class.java), emptySet(), "referredUsers")

    private val totalReferralPointsAdapter =
        moshi.adapter<Int>(Int::class.java, emptySet(), "totalReferralPoints")

    override fun toString(): String = "GeneratedJsonAdapter(RemoteReferredUsers)"

    override fun fromJson(reader: JsonReader): RemoteReferredUsers {
        reader.beginObject()
        var referredUsers: List<RemoteReferredUser>? = null
        var totalReferralPoints: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty JSON array is accepted and yields an empty list; only a null list is
                // rejected.
                0 -> referredUsers = referredUsersAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("referredUsers", "referredUsers", reader)
                1 -> totalReferralPoints = totalReferralPointsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalReferralPoints", "totalReferralPoints",
                                reader)
            }
        }
        reader.endObject()
        // For {"totalReferralPoints":0} this fails with missingProperty for referredUsers, because
        // that argument is checked first.
        return RemoteReferredUsers(
            referredUsers = referredUsers ?: throw Util.missingProperty("referredUsers",
                "referredUsers", reader),
            totalReferralPoints = totalReferralPoints ?: throw Util.missingProperty(
                "totalReferralPoints", "totalReferralPoints", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteReferredUsers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("referredUsers")
        referredUsersAdapter.toJson(writer, value_.referredUsers)
        writer.name("totalReferralPoints")
        totalReferralPointsAdapter.toJson(writer, value_.totalReferralPoints)
        writer.endObject()
    }
}
