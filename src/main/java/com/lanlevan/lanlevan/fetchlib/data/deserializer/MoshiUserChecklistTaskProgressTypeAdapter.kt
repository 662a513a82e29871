/*
 * Maps the flat raw progress record to the TaskProgress model and back for Moshi. Streak records
 * become StreakTaskProgress, other records a plain TaskProgress, and writing flattens either one
 * into the raw shape.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import checklist.StreakTaskProgress
import checklist.TaskProgress
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi adapter for deserializing & serializing user checklist task progress objects.
 */
class MoshiUserChecklistTaskProgressTypeAdapter {
    /**
     * A streak needs both step fields to be non-null. With only one, say a current step of 2 and
     * no step count, the record becomes a plain TaskProgress and its streak dates are dropped.
     */
    @FromJson
    fun fromJson(progress: UserChecklistTaskProgressRaw) =
            if (progress.streakCurrentStep != null && progress.streakStepCount != null) {
                StreakTaskProgress(
                        completedDate = progress.completedDate,
                        streakCurrentStep = progress.streakCurrentStep,
                        streakStepCount = progress.streakStepCount,
                        streakStartDate = progress.streakStartDate,
                        nextStreakAdvanceDate = progress.nextStreakAdvanceDate,
                )
            } else {
                TaskProgress(completedDate = progress.completedDate)
            }

    /**
     * Plain progress writes null for all four streak fields.
     */
    @ToJson
    fun toJson(progress: TaskProgress) =
            UserChecklistTaskProgressRaw(
                    completedDate = progress.completedDate,
                    streakStepCount = (progress as? StreakTaskProgress)?.streakStepCount,
                    streakCurrentStep = (progress as? StreakTaskProgress)?.streakCurrentStep,
                    streakStartDate = (progress as? StreakTaskProgress)?.streakStartDate,
                    nextStreakAdvanceDate = (progress as? StreakTaskProgress)?.nextStreakAdvanceDate,
            )
}
