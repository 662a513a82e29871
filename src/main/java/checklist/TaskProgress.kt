package checklist

import org.joda.time.DateTime

/**
 * A user's progress on one checklist task: the task is complete once it has a completed date.
 */
open class TaskProgress(
    val completedDate: DateTime?
) {
    /**
     * Computed on each read. A streak task counts as complete only by its date, whatever its step
     * count.
     */
    val isComplete: Boolean
        get() = completedDate != null
}

/**
 * Progress on a streak task, which advances one step at a time from its start date.
 */
class StreakTaskProgress(
    completedDate: DateTime?,
    val streakCurrentStep: Int,
    val streakStepCount: Int,
    val streakStartDate: DateTime?,
    val nextStreakAdvanceDate: DateTime?
) : TaskProgress(completedDate)
