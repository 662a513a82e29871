/*
 * Waits for a new game on the spin-and-win flow; a null result logs a timeout event and launches
 * polling on the IO context, otherwise the game is handled.
 */
package app.dailyreward

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import receipts.analytics.LoyaltySignupJoinEvent

internal suspend fun ComposeGameViewModel.observeNewGameEvent() {
    val newGame = waitForNewGame(gameEvents.spinAndWinEventFlow)
    if (newGame == null) {
        sendAnalyticsEvent(LoyaltySignupJoinEvent("daily_reward_websocket_timeout_event"))
        viewModelScope.launch(coroutineContextProvider.ioContext) {
            fallbackToPolling()
        }
    } else {
        handleNewGame(newGame)
    }
}
