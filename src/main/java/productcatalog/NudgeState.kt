/*
 * Nudge fetch outcome: failure, success with or without nudges, or success carrying the nudge
 * list.
 */
package productcatalog

import app.shopping.NudgeDto

sealed interface NudgeState {
    data object Failure : NudgeState
    data object SuccessWithoutNudges : NudgeState
    data object SuccessWithNudges : NudgeState
    data class SuccessWithNudgeData(val nudgeList: List<NudgeDto>) : NudgeState
}
