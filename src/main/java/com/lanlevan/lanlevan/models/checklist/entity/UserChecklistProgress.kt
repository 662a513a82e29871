/*
 * Records one user's progress through one checklist, with a completion date and per-group progress
 * keyed by group id. Lookups flatten every group's task progress into one sequence, so a task is
 * found without knowing its group.
 */
package com.lanlevan.lanlevan.models.checklist.entity

import com.lanlevan.lanlevan.models.checklist.UserChecklistTaskGroupProgress
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import checklist.TaskProgress

@JsonClass(generateAdapter = true)
data class UserChecklistProgress(
    val userId: String,
    val checklistId: String,
    val completedDate: DateTime?,
    val taskGroupProgresses: Map<String, UserChecklistTaskGroupProgress>?
) {

    /**
     * Flattens the task-progress entries of all groups. If the same task id occurs in several
     * groups, the first in the map's iteration order is returned. A null group map gives null.
     */
    fun getTaskProgress(taskConfigId: String): TaskProgress? {
        val taskProgresses =
            taskGroupProgresses?.values?.flatMap { it.taskProgresses.entries } ?: return null
        return taskProgresses.filter { it.key == taskConfigId }.map { it.value }.firstOrNull()
    }

    /**
     * Returns the key of the first group whose `isActive` is true, or null when none is active or
     * the map is null.
     */
    val completedTaskGroupId: String? get() = taskGroupProgresses?.entries?.firstOrNull { it.value.isActive }?.key

    val isCompleted: Boolean get() = completedDate != null

    /**
     * A task with no progress entry counts as not completed.
     */
    fun isTaskCompleted(taskId: String): Boolean {
        return getTaskProgress(taskId)?.isComplete == true
    }

    companion object {}
}
