/*
 * Switches the intro Lottie clip to an endless loop once the reported rotation reaches 270. It
 * reads the view model's successState and copies the spin state with a new marker range and
 * Int.MAX_VALUE iterations. It then writes the copy back into spinStateFlow, so observers see the
 * looping clip. A manual spin also gets spinTriggered reset to false.
 */
package com.lanlevan.lanlevan.dailyreward.fragments

import clip.ClipSpec
import app.dailyreward.GameViewModel
import app.dailyreward.timer.LottieSpinState

class RotationChangedHandler(
    private val receiver: GameViewModel,
) : ((rotation: Float?) -> Unit) {
    override fun invoke(p1: Float?) {
        // A null rotation becomes -1f, which fails the check below, so null is ignored.
        val rotation = p1 ?: -1f

        // The negated comparison returns for 180f and also for NaN, because NaN >= 270f is false.
        // Values of 270f or 300f go on.
        if (!(rotation >= 270f)) {
            return
        }
        val state = receiver.successState ?: return
        with(state) {
            val spinState = state.spinState

            // Intro variants other than these two fall through the when unchanged.
            when (val introLottie = spinState.introLottie) {
                is LottieSpinState.ManualSpin -> {
                    // A manual spin whose animation is not playing is left as it is.
                    if (spinState.playLottieAnimation) {
                        val updatedIntroLottie =
                            introLottie.copy(
                                clipSpec =
                                    ClipSpec.MarkerRange(
                                        startMarker = introLottie.startAutoButtonMarker,
                                        endMarker = introLottie.loopStartAutoButtonMarker,
                                    ),
                                // Loop indefinitely
                                iterations = Int.MAX_VALUE,
                                spinTriggered = false,
                            )
                        val updatedSpinState =
                            spinState.copy(
                                introLottie = updatedIntroLottie,
                            )
                        // Inside with(state), copy is state.copy, so only spinState changes in the
                        // published value.
                        receiver.spinStateFlow.value = copy(spinState = updatedSpinState)
                    }
                }
                is LottieSpinState.AutoSpinWithoutDelay -> {
                    // The auto spin switches to the fixed pointing loop markers whether or not
                    // playLottieAnimation is set.
                    val updatedIntroLottie =
                        introLottie.copy(
                            clipSpec =
                                ClipSpec.MarkerRange(
                                    startMarker = "Start_Pointling_Loop",
                                    endMarker = "End_Pointling_Loop",
                                ),
                            // Loop indefinitely
                            iterations = Int.MAX_VALUE,
                        )
                    val updatedSpinState =
                        spinState.copy(
                            introLottie = updatedIntroLottie,
                        )
                    receiver.spinStateFlow.value = copy(spinState = updatedSpinState)
                }
            }
        }
    }
}
