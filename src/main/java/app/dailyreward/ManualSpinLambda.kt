/*
 * Pauses 400 ms, then suspends until the game is in SuccessState with a manual-spin intro whose
 * animation is playing, and then sends a SpinAnalyticsEvent marked false.
 */
package app.dailyreward

import app.dailyreward.timer.LottieSpinState
import app.dailyreward.timer.SpinState
import kotlinx.coroutines.delay
import receipts.analytics.SpinAnalyticsEvent

internal suspend fun ComposeGameViewModel.manualSpinLambda() {
    delay(400L)
    waitForState { updatedGameState ->
        updatedGameState is SpinState.SuccessState && updatedGameState.spinState.introLottie is LottieSpinState.ManualSpin && updatedGameState.spinState.playLottieAnimation
    }
    eventChannel.send(SpinAnalyticsEvent(false))
}
