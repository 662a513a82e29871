/*
 * Holds one checklist's settings and its task groups, parsed from JSON, and turns the groups into
 * one task list ordered by group `order` and then by each group's `sortedTasks`.
 */
package com.lanlevan.lanlevan.models.checklist.entity

import com.lanlevan.lanlevan.models.checklist.ChecklistTaskConfig
import com.lanlevan.lanlevan.models.checklist.ChecklistTaskGroupConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistConfiguration(
    val id: String,
    @param:Json(name = "header") val headerLabel: String?,
    val points: Int?,
    val usesGroupRestrictions: Boolean?,
    @Json(name = "taskGroups") val taskGroupConfigs: List<ChecklistTaskGroupConfig>
) {

    /**
     * Rebuilt on every read. Groups are sorted by `order` with a stable sort, so groups with equal
     * `order` keep their list order. Each group's tasks are then appended in turn.
     */
    val tasks: List<ChecklistTaskConfig>
        get() {
            val tasks: MutableList<ChecklistTaskConfig> = mutableListOf()
            taskGroupConfigs.sortedWith(compareBy { it.order }).forEach {
                tasks.addAll(it.sortedTasks)
            }
            return tasks
        }

    fun isLastTaskGroup(groupId: String): Boolean {
        val groupIndex = taskGroupConfigs.indexOfFirst { it.id == groupId }
        // Uses list position, not `order`. An unknown id gives -1, which is false except when the
        // list is empty, where -1 equals `size - 1` and the result is true.
        return groupIndex == taskGroupConfigs.size - 1
    }

    companion object {}
}
