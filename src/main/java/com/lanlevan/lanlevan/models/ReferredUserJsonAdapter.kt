/*
 * Converts ReferredUser to and from a JSON object with Moshi, handing each field to an adapter
 * obtained from the Moshi instance at construction. fromJson walks the object's names, matches
 * each against the options table by index, stores values in nullable locals and builds the data
 * class once the object ends. toJson writes the six fields in a fixed order. advocatePoints and
 * userDisplayName must be present and non-null; the three dates and status may be absent or null.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime
import referral.ReferralStatus

class ReferredUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferredUser>() {
    /**
     * The positions 0 to 5 of these names are the branch numbers in fromJson, so reordering this
     * list requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completedDate",
            "convertedDate",
            "enteredDate",
            "advocatePoints",
            "status",
            "userDisplayName")

    /**
     * This single adapter reads and writes all three date fields: completedDate, convertedDate and
     * enteredDate.
     */
    private val completedDateAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(),
            "completedDate")

    private val advocatePointsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "advocatePoints")

    private val statusAdapter: JsonAdapter<ReferralStatus?> = moshi.adapter(ReferralStatus::class.java,
            emptySet(), "status")

    private val userDisplayNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userDisplayName")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReferredUser").append(')') }

    override fun fromJson(reader: JsonReader): ReferredUser {
        var completedDate: LocalDateTime? = null
        var convertedDate: LocalDateTime? = null
        var enteredDate: LocalDateTime? = null
        // Kept as a nullable Int so a missing key can be told apart from a real value of zero.
        var advocatePoints: Int? = null
        var status: ReferralStatus? = null
        var userDisplayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName gives -1 for a name not in options; both the name and its value
                    // are skipped, so unknown keys are ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> completedDate = this.completedDateAdapter.fromJson(reader)
                1 -> convertedDate = this.completedDateAdapter.fromJson(reader)
                2 -> enteredDate = this.completedDateAdapter.fromJson(reader)
                // An explicit JSON null throws here at once, while a key that never appears is
                // caught after the loop by missingProperty.
                3 -> advocatePoints = this.advocatePointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advocatePoints",
                        "advocatePoints", reader)
                // Status stays null when the key is absent or holds null, matching its nullable
                // constructor parameter.
                4 -> status = this.statusAdapter.fromJson(reader)
                5 -> userDisplayName = this.userDisplayNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userDisplayName",
                        "userDisplayName", reader)
            }
        }
        reader.endObject()
        // If a key repeats, its last occurrence wins, because each match overwrites the local.
        return ReferredUser(
            completedDate,
            convertedDate,
            enteredDate,
            advocatePoints ?: throw Util.missingProperty("advocatePoints", "advocatePoints", reader),
            status,
            userDisplayName ?: throw Util.missingProperty("userDisplayName", "userDisplayName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferredUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options table, with the three dates again
        // sharing one adapter.
        writer.beginObject()
        writer.name("completedDate")
        this.completedDateAdapter.toJson(writer, value_.completedDate)
        writer.name("convertedDate")
        this.completedDateAdapter.toJson(writer, value_.convertedDate)
        writer.name("enteredDate")
        this.completedDateAdapter.toJson(writer, value_.enteredDate)
        writer.name("advocatePoints")
        this.advocatePointsAdapter.toJson(writer, value_.advocatePoints)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("userDisplayName")
        this.userDisplayNameAdapter.toJson(writer, value_.userDisplayName)
        writer.endObject()
    }
}
