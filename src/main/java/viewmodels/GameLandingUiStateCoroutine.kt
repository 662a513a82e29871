/*
 * Copies a success state with seeMoreKillSwitchEnabled set from the flag value; every other state
 * passes through unchanged.
 */
package viewmodels

import app.rewards.state.MilestoneState

class GameLandingUiStateCoroutine() {
    internal suspend fun transform(
        uiState: MilestoneState,
        isRefresh: Boolean
    ): MilestoneState {
        return (uiState as? MilestoneState.MilestoneSuccess)?.copy(
            seeMoreKillSwitchEnabled = isRefresh
        ) ?: uiState
    }
}
