/*
 * Sealed set of sweepstake process stages, each holding the date for that stage.
 */
package app.rewards.model2

import java.time.LocalDateTime

sealed interface ProcessState {
    data class Live(
        val endDate: LocalDateTime
    ) : ProcessState

    data class NowDrawing(
        val estimatedAnnouncementDate: LocalDateTime
    ) : ProcessState

    /**
     * A Complete state with viewed false makes SweepstakeRedemption.visible false.
     */
    data class Complete(
        val completeDate: LocalDateTime,
        val viewed: Boolean
    ) : ProcessState
}
