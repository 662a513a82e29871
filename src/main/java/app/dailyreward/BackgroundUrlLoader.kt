/*
 * Publishes a LoadedState carrying the active campaign's background image URL from the first
 * user-info emission, or null if either is missing.
 */
package app.dailyreward

import app.dailyreward.timer.SpinState
import kotlinx.coroutines.flow.first

internal suspend fun ComposeGameViewModel.loadBackgroundUrl() {
    val latestUserInfo = userRepository.getUserInfo(false).first()
    gameStateFlow.value =
        SpinState.LoadedState(latestUserInfo?.activeCampaign?.backgroundImageUrl)
}
