package checklist

import com.lanlevan.lanlevan.models.checklist.ChecklistTaskConfig
import com.lanlevan.lanlevan.models.checklist.ChecklistTaskType

/**
 * A receipt-scanning streak task: scan [numberOfRepetitionsToComplete] receipts within
 * [durationInDays] days.
 */
class ScanReceiptStreakChecklistTaskConfig(
    id: String,
    title: String,
    subtitle: String?,
    order: Int,
    points: Int?,
    deepLinkUri: String?,
    taskType: ChecklistTaskType,
    val durationInDays: Int,
    val numberOfRepetitionsToComplete: Int,
) : ChecklistTaskConfig(id, title, subtitle, order, points, deepLinkUri, taskType)
