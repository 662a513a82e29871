package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

// Raw JSON form of a task progress; the streak fields are null for tasks without a streak

@JsonClass(generateAdapter = true)
data class UserChecklistTaskProgressRaw(
    val completedDate: DateTime?,
    val streakStepCount: Int?,
    val streakCurrentStep: Int?,
    val streakStartDate: DateTime?,
    val nextStreakAdvanceDate: DateTime?,
)
