/*
 * Resumes the spin as a hand-written suspend function: it takes a continuation and returns either
 * COROUTINE_SUSPENDED or Unit. Without successState it returns Unit at once. A non-manual intro
 * resumes through resumeAutoSpin. An untriggered manual spin launches autoSpin without waiting. A
 * triggered manual spin does nothing.
 */
package com.lanlevan.lanlevan.dailyreward.fragments

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.launch
import app.dailyreward.GameViewModel
import app.dailyreward.timer.LottieSpinState

class ResumeGameHandler(
    private val receiver: GameViewModel,
) : (Continuation<Unit>?) -> Any? {
    override fun invoke(p1: Continuation<Unit>?): Any? {
        val state = receiver.successState ?: return Unit
        val spinState = state.spinState
        val introLottie = spinState.introLottie

        return if (introLottie !is LottieSpinState.ManualSpin) {
            val result = receiver.resumeAutoSpin(p1)
            // Passing COROUTINE_SUSPENDED through tells the caller that resumeAutoSpin will resume
            // the continuation later.
            if (result === COROUTINE_SUSPENDED) result else Unit
        } else if (introLottie.spinTriggered) {
            Unit
        } else {
            receiver.viewModelScope.launch {
                state.autoSpin(spinState = spinState, gameViewModel = receiver)
            }
            Unit
        }
    }
}
