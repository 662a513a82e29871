/*
 * Starts a manual spin when the intro is a manual spin that has not been triggered yet. In any
 * other state, or without successState, it does nothing.
 */
package com.lanlevan.lanlevan.dailyreward.fragments

import androidx.lifecycle.viewModelScope
import clip.ClipSpec
import kotlinx.coroutines.launch
import app.dailyreward.GameViewModel
import app.dailyreward.timer.LottieSpinState

class StopMusicHandler(
    private val receiver: GameViewModel,
) : (() -> Unit) {
    override fun invoke() {
        val state = receiver.successState ?: return
        val spinState = state.spinState
        val introLottie = spinState.introLottie
        // spinTriggered is set to true below, so later calls do nothing after the first.
        if (introLottie is LottieSpinState.ManualSpin && !introLottie.spinTriggered) {
            // Stop the current music before the manual spin starts.
            receiver.soundPlayer.stopAndRelease()
            // post runs on the main dispatcher without blocking this call.
            receiver.viewModelScope.launch(receiver.dispatchers.main) {
                receiver.post(a11yTextPlayed = true)
            }
            // The manual button marker range plays exactly once.
            val updatedSpinState =
                introLottie.copy(
                    clipSpec =
                        ClipSpec.MarkerRange(
                            startMarker = introLottie.startManualButtonMarker,
                            endMarker = introLottie.endManualButtonMarker,
                        ),
                    iterations = 1,
                    spinTriggered = true,
                )
            // The spin state is published with playLottieAnimation true before spin is launched.
            receiver.spinStateFlow.value =
                state.copy(
                    spinState =
                        spinState.copy(
                            playLottieAnimation = true,
                            introLottie = updatedSpinState,
                        ),
                )
            // spin runs in the view model scope, so invoke returns before it completes.
            receiver.viewModelScope.launch {
                receiver.spin()
            }
        }
    }
}
