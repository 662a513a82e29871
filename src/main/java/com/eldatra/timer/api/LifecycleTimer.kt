/*
 * Makes a Timer follow an Android lifecycle. onPause adds the interval since resumedAt to
 * elapsedTime, and onResume starts a new interval, so time is counted only while the owner is
 * resumed.
 */
package com.eldatra.timer.api

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dispatchers.DispatcherProvider
import timers.Paused
import timers.Timer
import timers.TimerState

/**
 * A [Timer] with Android lifecycle awareness. Timer will be paused when [onPause] and resumed when [onResume] is received.
 * The lifecycle should be connected using [androidx.lifecycle.Lifecycle.addObserver].
 */
abstract class LifecycleTimer(
    name: String,
    dispatcherProvider: DispatcherProvider,
    timeProvider: () -> Long,
    autoStart: Boolean,
) : Timer(name, dispatcherProvider, timeProvider, autoStart), DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val current = state
        // Only a paused timer is resumed; in any other state this event leaves the timer
        // unchanged.
        if (current is Paused) {
            if (current != Paused) {
                onInvalidTransition(state, TimerState.Running.Resumed)
            } else {
                isRunning = true
                state = TimerState.Running.Resumed
                // This marks the start of the new running interval, which onPause later measures.
                resumedAt = timeProvider()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        val current = state
        if (current is TimerState.Running) {
            if (current !is TimerState.Running) {
                onInvalidTransition(current, Paused)
            } else {
                isRunning = false
                state = Paused
                val elapsed = elapsedTime
                // For example, elapsed 500, resumedAt 1000 and now 1800 give 1800 - 1000 + 500 =
                // 1300.
                elapsedTime = timeProvider() - resumedAt + elapsed
            }
        }
    }
}
