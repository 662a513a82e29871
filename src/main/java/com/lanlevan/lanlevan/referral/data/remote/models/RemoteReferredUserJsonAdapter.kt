/*
 * Converts RemoteReferredUser to and from JSON objects with Moshi, delegating each property to an
 * adapter taken from the Moshi instance at construction. fromJson reads names in any order,
 * matching them against options by index, and builds the data class only after the object is
 * closed. Explicit nulls and absent keys are rejected for the three non-nullable fields, while the
 * dates and status may be null or missing. toJson writes all seven keys through the same delegate
 * adapters. The order of options and the numbers in the when branches must stay in step.
 */
package com.lanlevan.lanlevan.referral.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import network.NetworkReferralStatus

internal class RemoteReferredUserJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteReferredUser>() {
    /**
     * Each name's position here is the index selectName returns, so reordering this list means
     * renumbering the branches in fromJson.
     */
    private val options = JsonReader.Options.of("completedDate", "convertedDate",
        "enteredDate", "advocatePoints", "status", "userDisplayName", "displayNudgeButton")

    // Shared by all three date fields.
    private val completedDateAdapter = moshi.adapter<DateTime?>(DateTime::class.java,
        emptySet(), "completedDate")

    private val advocatePointsAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
        "advocatePoints")

    private val statusAdapter = moshi.adapter<NetworkReferralStatus?>(NetworkReferralStatus::class.java,
        emptySet(), "status")

    private val userDisplayNameAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "userDisplayName")

    private val displayNudgeButtonAdapter = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "displayNudgeButton")

    override fun toString(): String = "GeneratedJsonAdapter(RemoteReferredUser)"

    override fun fromJson(reader: JsonReader): RemoteReferredUser {
        reader.beginObject()
        // Locals start as null so that, after the loop, null on a required field means its key
        // never appeared, which triggers missingProperty.
        var completedDate: DateTime? = null
        var convertedDate: DateTime? = null
        var enteredDate: DateTime? = null
        var advocatePoints: Int? = null
        var status: NetworkReferralStatus? = null
        var userDisplayName: String? = null
        var displayNudgeButton: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; that name and its whole value are
            // consumed and dropped, so extra server fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Nullable fields keep a JSON null as is; if a key appears twice, the later value
                // overwrites the earlier one.
                0 -> completedDate = completedDateAdapter.fromJson(reader)
                1 -> convertedDate = completedDateAdapter.fromJson(reader)
                2 -> enteredDate = completedDateAdapter.fromJson(reader)
                // A key that is present with a null value fails here through unexpectedNull,
                // separately from the missingProperty check used when the key is absent.
                3 -> advocatePoints = advocatePointsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("advocatePoints", "advocatePoints", reader)
                4 -> status = statusAdapter.fromJson(reader)
                5 -> userDisplayName = userDisplayNameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userDisplayName", "userDisplayName", reader)
                6 -> displayNudgeButton = displayNudgeButtonAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("displayNudgeButton", "displayNudgeButton",
                            reader)
            }
        }
        // The closing brace is consumed before the object is built, leaving the reader positioned
        // after this object for the caller.
        reader.endObject()
        // Arguments are evaluated in order, so for {} the first failure is missingProperty for
        // advocatePoints, before userDisplayName or displayNudgeButton are checked.
        return RemoteReferredUser(
            completedDate = completedDate,
            convertedDate = convertedDate,
            enteredDate = enteredDate,
            advocatePoints = advocatePoints ?: throw Util.missingProperty("advocatePoints",
                "advocatePoints", reader),
            status = status,
            userDisplayName = userDisplayName ?: throw Util.missingProperty("userDisplayName",
                "userDisplayName", reader),
            displayNudgeButton = displayNudgeButton ?: throw Util.missingProperty(
                "displayNudgeButton", "displayNudgeButton", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteReferredUser?) {
        // A null value is refused rather than written; callers that need to write null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The seven keys are written in the same order as options. How a null date or status is
        // emitted depends on the delegate adapter and the writer.
        writer.beginObject()
        writer.name("completedDate")
        completedDateAdapter.toJson(writer, value_.completedDate)
        writer.name("convertedDate")
        completedDateAdapter.toJson(writer, value_.convertedDate)
        writer.name("enteredDate")
        completedDateAdapter.toJson(writer, value_.enteredDate)
        writer.name("advocatePoints")
        advocatePointsAdapter.toJson(writer, value_.advocatePoints)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("userDisplayName")
        userDisplayNameAdapter.toJson(writer, value_.userDisplayName)
        writer.name("displayNudgeButton")
        displayNudgeButtonAdapter.toJson(writer, value_.displayNudgeButton)
        writer.endObject()
    }
}
