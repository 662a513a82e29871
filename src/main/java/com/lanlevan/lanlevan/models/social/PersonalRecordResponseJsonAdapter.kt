/*
 * Reads and writes the JSON object for PersonalRecordResponse with Moshi, mapping seven fixed keys
 * to its constructor arguments. The field adapters are looked up once from the Moshi instance at
 * construction, and both directions reuse them. fromJson collects each value into a local nullable
 * and builds the response only after the whole object has been read. toJson writes every field in
 * a fixed key order. Both Int fields share one adapter and both DateTime fields share another,
 * because Moshi picks adapters by type.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import org.joda.time.DateTime
import java.io.IOException

/** @see PersonalRecordResponse  */
class PersonalRecordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalRecordResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this numbering; adding or reordering a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal", "progress", "expires", "completed", "dateEligible", "display", "tier")

    /**
     * Also used for "progress", since both are Int; the last argument only labels the adapter
     * lookup.
     */
    private val goalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "goal")

    /**
     * Also decodes "dateEligible"; the DateTime adapter registered on the Moshi instance decides
     * which text format is accepted.
     */
    private val expiresAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(), "expires")

    private val completedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "completed")

    private val displayAdapter: JsonAdapter<Display> = moshi.adapter(Display::class.java, emptySet(), "display")

    private val tierAdapter: JsonAdapter<PersonalRecordTier> = moshi.adapter(PersonalRecordTier::class.java, emptySet(), "tier")

    override fun fromJson(reader: JsonReader): PersonalRecordResponse {
        // Locals start null so that after the loop a null means the key never appeared; a key seen
        // twice keeps its last value.
        var goal: Int? = null
        var progress: Int? = null
        var expires: DateTime? = null
        var completed: Boolean? = null
        var dateEligible: DateTime? = null
        var display: Display? = null
        var tier: PersonalRecordTier? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "progress" returns 1, while an unlisted key such as "note"
            // returns -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a present key fails here at once, unlike a missing
                    // key, which fails only after the object ends.
                    goal = goalAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "goal", "goal", reader)
                }

                1 -> {
                    progress = goalAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "progress", "progress", reader)
                }

                2 -> {
                    expires = expiresAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "expires", "expires", reader)
                }

                3 -> {
                    completed = completedAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "completed", "completed", reader)
                }

                4 -> {
                    dateEligible = expiresAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "dateEligible", "dateEligible", reader)
                }

                5 -> {
                    display = displayAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "display", "display", reader)
                }

                6 -> {
                    tier = tierAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "tier", "tier", reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so when several keys are missing the
        // exception names the first one, "goal" before "tier".
        return PersonalRecordResponse(
                goal ?: throw missingProperty("goal", "goal", reader),
                progress ?: throw missingProperty("progress", "progress", reader),
                expires ?: throw missingProperty("expires", "expires", reader),
                completed ?: throw missingProperty("completed", "completed", reader),
                dateEligible ?: throw missingProperty("dateEligible", "dateEligible", reader),
                display ?: throw missingProperty("display", "display", reader),
                tier ?: throw missingProperty("tier", "tier", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PersonalRecordResponse?) {
        // Null is rejected rather than written as JSON null; wrapping this adapter with nullSafe()
        // is what lets null values through.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        goalAdapter.toJson(writer, value.goal)
        writer.name("progress")
        goalAdapter.toJson(writer, value.progress)
        writer.name("expires")
        expiresAdapter.toJson(writer, value.expires)
        writer.name("completed")
        completedAdapter.toJson(writer, value.completed)
        writer.name("dateEligible")
        expiresAdapter.toJson(writer, value.dateEligible)
        writer.name("display")
        displayAdapter.toJson(writer, value.display)
        writer.name("tier")
        tierAdapter.toJson(writer, value.tier)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "PersonalRecordResponse" + ")")
    }
}
