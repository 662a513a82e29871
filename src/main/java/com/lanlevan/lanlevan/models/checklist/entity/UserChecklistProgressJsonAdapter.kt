/*
 * Moshi adapter that reads and writes `UserChecklistProgress` as a JSON object whose keys match
 * the property names. `fromJson` gathers values into local nullable variables in whatever order
 * the keys arrive and then builds the object. `userId` and `checklistId` are required and
 * non-null. `completedDate` and `taskGroupProgresses` may be missing or null. Date and nested
 * group parsing is handed to the adapters `Moshi` returns.
 */
package com.lanlevan.lanlevan.models.checklist.entity

import com.lanlevan.lanlevan.models.checklist.UserChecklistTaskGroupProgress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class UserChecklistProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserChecklistProgress>() {
    /**
     * The index of each name is what `selectName` returns, and it must stay in step with the
     * `when` branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "checklistId",
        "completedDate", "taskGroupProgresses")

    /**
     * One `String` adapter serves both `userId` and `checklistId`. The "userId" label is only the
     * name Moshi uses when it reports an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    private val completedDateAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
        emptySet(), "completedDate")

    /**
     * Values are parsed by whatever adapter `Moshi` supplies for `UserChecklistTaskGroupProgress`,
     * one per group-id key.
     */
    private val taskGroupProgressesAdapter:
        JsonAdapter<Map<String, UserChecklistTaskGroupProgress>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            UserChecklistTaskGroupProgress::class.java), emptySet(), "taskGroupProgresses")

    /**
     * The capacity of 43 is only a size hint for the text
     * "GeneratedJsonAdapter(UserChecklistProgress)".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserChecklistProgress").append(')')
    }

    override fun fromJson(reader: JsonReader): UserChecklistProgress {
        var userId: String? = null
        var checklistId: String? = null
        var completedDate: DateTime? = null
        var taskGroupProgresses: Map<String, UserChecklistTaskGroupProgress>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either id fails immediately. An absent key is reported only
                // after the object closes.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                1 -> checklistId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("checklistId", "checklistId", reader)
                // Nulls are accepted here, so a checklist that is not finished can send
                // `"completedDate": null`.
                2 -> completedDate = completedDateAdapter.fromJson(reader)
                3 -> taskGroupProgresses = taskGroupProgressesAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped, value and all, so extra server fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required id is missing only if its key never appeared. A repeated key simply keeps its
        // last value.
        return UserChecklistProgress(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            checklistId = checklistId ?: throw Util.missingProperty("checklistId", "checklistId",
                reader),
            completedDate = completedDate,
            taskGroupProgresses = taskGroupProgresses
        )
    }

    /**
     * Writing a null value is rejected. Use `nullSafe()` for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: UserChecklistProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written. Null `completedDate` or `taskGroupProgresses` appear
        // as JSON null only if the writer serializes nulls.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("checklistId")
        stringAdapter.toJson(writer, value_.checklistId)
        writer.name("completedDate")
        completedDateAdapter.toJson(writer, value_.completedDate)
        writer.name("taskGroupProgresses")
        taskGroupProgressesAdapter.toJson(writer, value_.taskGroupProgresses)
        writer.endObject()
    }
}
