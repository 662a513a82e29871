/*
 * Waits for the intro's configured delay and then triggers the spin automatically, unless the user
 * has already spun. It does this by switching the intro Lottie to one play of its spin frames and
 * publishing that state. A second later it sends a SpinAnalyticsEvent marked true, then suspends
 * until the animation is playing.
 */
package app.dailyreward

import androidx.lifecycle.viewModelScope
import app.dailyreward.timer.DailyRewardSpinState
import app.dailyreward.timer.LottieSpinState
import app.dailyreward.timer.SpinState
import com.airbnb.lottie.compose.LottieClipSpec
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import receipts.analytics.SpinAnalyticsEvent

internal suspend fun ComposeGameViewModel.delayedAutoSpin(
    autoSpinState: DailyRewardSpinState,
    gameState: SpinState.SuccessState
) {
    // Precondition: autoSpinState's intro must be a ManualSpin, or this cast throws
    // ClassCastException.
    val autoSpinDelay = (autoSpinState.introLottie as LottieSpinState.ManualSpin).autoSpinDelay
    delay(autoSpinDelay)

    // The live state is re-read after the delay, so nothing happens if the game has left
    // SuccessState, the intro is no longer a manual spin, or a spin was already triggered.
    val currentState = currentSuccessState() ?: return
    val introLottie = currentState.spinState.introLottie as? LottieSpinState.ManualSpin
        ?: return

    if (introLottie.spinTriggered) {
        return
    }

    viewModelScope.launch(coroutineContextProvider.ioContext) { trackAutoSpin() }

    val autoSpinLottie = autoSpinState.introLottie as LottieSpinState.ManualSpin
    // The new state is built from the passed-in autoSpinState and gameState, not from the re-read
    // currentState.
    val newSpinState = autoSpinState.copy(
        introLottie = autoSpinLottie.copy(
            clipSpec = LottieClipSpec.Frame(autoSpinLottie.spinStartFrame, autoSpinLottie.spinEndFrame),
            iterations = 1,
            spinTriggered = true
        ),
        playLottieAnimation = true,
    )

    val updatedGameState = gameState.copy(spinState = newSpinState)
    gameStateFlow.value = updatedGameState

    delay(1000L)
    eventChannel.send(SpinAnalyticsEvent(true))

    waitForState {
        it is SpinState.SuccessState && it.spinState.introLottie is LottieSpinState.ManualSpin && it.spinState.playLottieAnimation
    }
}
