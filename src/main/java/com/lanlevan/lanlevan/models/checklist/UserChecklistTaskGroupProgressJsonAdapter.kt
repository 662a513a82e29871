/*
 * Reads and writes UserChecklistTaskGroupProgress as a JSON object with the keys active,
 * completedDate and taskProgresses. Each value is delegated to a Moshi adapter that is built once
 * in the constructor. Reading fills nullable locals while scanning the keys and builds the object
 * only at the end, so the order of fields in the JSON does not matter.
 */
package com.lanlevan.lanlevan.models.checklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import checklist.TaskProgress

@Suppress("DEPRECATION")
class UserChecklistTaskGroupProgressJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserChecklistTaskGroupProgress>() {

    /**
     * The key order here fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options = JsonReader.Options.of("active", "completedDate", "taskProgresses")

    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    private val completedDateAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "completedDate")

    private val taskProgressesAdapter = moshi.adapter<Map<String, TaskProgress>>(Types.newParameterizedType(
        Map::class.java, String::class.java, TaskProgress::class.java
    ), emptySet(), "taskProgresses")
    override fun fromJson(reader: JsonReader): UserChecklistTaskGroupProgress {
        var isActive: Boolean? = null
        var completedDate: DateTime? = null
        var taskProgresses: Map<String, TaskProgress>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each branch reassigns its local
            // variable.
            when (reader.selectName(options)) {
                // An explicit null for active or taskProgresses throws unexpectedNull, while a
                // null completedDate is accepted.
                0 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "active", reader)
                1 -> completedDate = completedDateAdapter.fromJson(reader)
                2 -> taskProgresses = taskProgressesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskProgresses", "taskProgresses", reader)
                -1 -> {
                    // Unknown keys (index -1) are skipped, first the name and then the value, so
                    // extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key absent from the JSON leaves its local null. For active and taskProgresses this
        // throws missingProperty, while completedDate simply stays null.
        return UserChecklistTaskGroupProgress(
            isActive ?: throw Util.missingProperty("isActive", "active", reader),
            completedDate,
            taskProgresses ?: throw Util.missingProperty("taskProgresses", "taskProgresses", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserChecklistTaskGroupProgress?) {
        if (value == null) {
            // A top-level null is rejected here, and wrapping this adapter with nullSafe() is
            // needed to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.name("completedDate")
        completedDateAdapter.toJson(writer, value.completedDate)
        writer.name("taskProgresses")
        taskProgressesAdapter.toJson(writer, value.taskProgresses)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserChecklistTaskGroupProgress)"
    }
}
