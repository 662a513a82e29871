/*
 * Holds a group of checklist tasks with its own priority, and works out from a user's progress
 * which tasks are done and how many remain. sortedTasks orders the raw list by priority, and
 * getCompletedTaskIds reads finished ids from the progress. countRemainingTasks combines both.
 */
package com.lanlevan.lanlevan.models.checklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistTaskGroupConfig(val id: String,
                                        val title: String?,
                                        @Json(name = "priority") val order: Int,
                                        val imageUrl: String?,
                                        @Json(name = "tasks") val taskConfigsRaw: List<ChecklistTaskConfig>) {

    /**
     * Re-sorted on every read; sortedWith is stable, so tasks with equal order keep their list
     * order.
     */
    val sortedTasks: List<ChecklistTaskConfig>
        get() = taskConfigsRaw.sortedWith(PriorityComparator())

    fun getCompletedTaskIds(progress: UserChecklistTaskGroupProgress?): Set<String> {
        // A null progress or a null taskProgresses map gives an empty set, so every task counts as
        // unfinished.
        return progress?.taskProgresses?.filter { it.value.isComplete }?.map { it.key }?.toSet() ?: emptySet()
    }

    // All scan-receipt tasks together count as a single remaining task
    fun countRemainingTasks(progress: UserChecklistTaskGroupProgress?): Int {
        // Example: unfinished tasks scan, scan and one other type whose completedOnScanAction is
        // false give 2.
        var remainingTasks = 0
        val completedTasks = getCompletedTaskIds(progress)
        var visitedScanReceipt = false
        sortedTasks.filter { it.id !in completedTasks }.forEach {
            if (ChecklistTaskType.SCAN_RECEIPT == it.taskType) {
                if (!visitedScanReceipt) {
                    remainingTasks++
                    visitedScanReceipt = true
                }
            } else if (!it.taskType.completedOnScanAction) {
                remainingTasks++
            }
        }
        return remainingTasks
    }

    class PriorityComparator : Comparator<ChecklistTaskConfig> {
        override fun compare(lhs: ChecklistTaskConfig, rhs: ChecklistTaskConfig): Int {
            return lhs.order compareTo rhs.order
        }
    }
}
