/*
 * Describes one checklist task as it appears in JSON, before it becomes a ChecklistTaskConfig. The
 * JSON key priority fills order, and the nullable fields may be absent.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.lanlevan.lanlevan.models.checklist.ChecklistTaskType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistTaskConfigRaw(
    val id: String,
    val title: String,
    val subtitle: String?,
    @Json(name = "priority")
    val order: Int,
    val points: Int?,
    val deepLinkUri: String?,
    val taskType: ChecklistTaskType,
    val durationInDays: Int?,
    val numberOfRepetitionsToComplete: Int?,
)
