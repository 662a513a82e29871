/*
 * Holds progress for a checklist task group that is deserialized through Moshi, and derives a
 * completion ratio and a completed state from its task map.
 */
package com.lanlevan.lanlevan.models.checklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import checklist.TaskProgress

@JsonClass(generateAdapter = true)
data class UserChecklistTaskGroupProgress(
        @Json(name = "active") val isActive: Boolean,
        val completedDate: DateTime?,
        val taskProgresses: Map<String, TaskProgress>,
) {
    // Share of completed task progresses relative to the number of required tasks
    fun completionRatio(requiredTasks: Int) =
            if (taskProgresses.isEmpty() || requiredTasks == 0) {
                0.0f
            } else {
                // Counts complete entries across the whole map. For example, 3 complete with 4
                // required gives 0.75, and more complete entries than required gives a value above
                // 1.
                taskProgresses.count { it.value.isComplete }
                        .toFloat() / requiredTasks
            }

    /**
     * A non-null completedDate wins regardless of the ratio; otherwise only a ratio of exactly 1
     * counts as complete.
     */
    fun isComplete(requiredTasks: Int): Boolean =
            completedDate != null || completionRatio(requiredTasks) == 1f

}
