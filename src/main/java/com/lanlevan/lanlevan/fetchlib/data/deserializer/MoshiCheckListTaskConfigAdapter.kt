/*
 * Maps between the JSON shape ChecklistTaskConfigRaw and the model ChecklistTaskConfig for Moshi.
 * On reading, it picks the streak subclass when the raw data carries its extra fields. On writing,
 * it flattens any config back into the single raw shape.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.lanlevan.lanlevan.models.checklist.ChecklistTaskConfig
import com.lanlevan.lanlevan.models.checklist.ChecklistTaskType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import checklist.ScanReceiptStreakChecklistTaskConfig

class MoshiCheckListTaskConfigAdapter {
    @FromJson
    fun fromJson(task: ChecklistTaskConfigRaw): ChecklistTaskConfig = when {
        // A streak config is built only when the type is SCAN_RECEIPT_STREAK and both extra counts
        // are present. For example, that type with durationInDays 7 but no
        // numberOfRepetitionsToComplete falls through to the plain config, and the 7 is dropped.
        task.taskType == ChecklistTaskType.SCAN_RECEIPT_STREAK &&
            task.numberOfRepetitionsToComplete != null &&
            task.durationInDays != null -> ScanReceiptStreakChecklistTaskConfig(
            id = task.id,
            title = task.title,
            subtitle = task.subtitle,
            order = task.order,
            points = task.points,
            deepLinkUri = task.deepLinkUri,
            taskType = task.taskType,
            durationInDays = task.durationInDays,
            numberOfRepetitionsToComplete = task.numberOfRepetitionsToComplete
        )
        else -> ChecklistTaskConfig(
            id = task.id,
            title = task.title,
            subtitle = task.subtitle,
            order = task.order,
            points = task.points,
            deepLinkUri = task.deepLinkUri,
            taskType = task.taskType
        )
    }

    @ToJson
    fun toJson(task: ChecklistTaskConfig): ChecklistTaskConfigRaw {
        // The safe cast yields null for any other config type, so the two streak-only fields are
        // written as null.
        val streakTask = task as? ScanReceiptStreakChecklistTaskConfig

        return ChecklistTaskConfigRaw(
            id = task.id,
            title = task.title,
            subtitle = task.subtitle,
            order = task.order,
            points = task.points,
            deepLinkUri = task.deepLinkUri,
            taskType = task.taskType,
            durationInDays = streakTask?.durationInDays,
            numberOfRepetitionsToComplete = streakTask?.numberOfRepetitionsToComplete,
        )
    }
}
