/*
 * Either a nudge carrying pending-friend-share data, or no nudge.
 */
package app.social.state

sealed interface NudgeState {
    data class Nudge(val nudgePendingFriendShareState: NudgePendingFriendShare) : NudgeState

    data object None : NudgeState
}
