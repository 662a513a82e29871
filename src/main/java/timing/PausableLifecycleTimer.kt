/*
 * Adds lifecycle-driven pausing to BaseTimer by banking run time on pause and restarting the
 * resume clock on resume. For a timer started at 0, paused at 100, resumed at 160 and stopped at
 * 200, the runtime is 100 + 40 = 140 and the pause time is 200 − 0 − 140 = 60. Lifecycle events in
 * other states are ignored without any report.
 */
package timing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.infra.ErrorReporter
import timing.TimerState.Running

abstract class PausableLifecycleTimer(
    key: String,
    resetOnStop: Boolean,
    errorHandlingUtils: ErrorReporter,
    now: () -> Long,
) : BaseTimer(key, resetOnStop, errorHandlingUtils, now), DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        when (val s = state) {
            is Running -> {
                when (s) {
                    is Running -> {
                        isRunning = false
                        state = Paused
                        // This adds the time since the last start or resume, so stop() later
                        // counts only time after the resume.
                        accumulatedRuntime += now() - lastResumeTime
                    }

                    else -> {
                        reportInvalidTransition(state, to = Paused)
                    }
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // The interface's default onResume runs first, before the state check.
        super<DefaultLifecycleObserver>.onResume(owner)
        when (val s = state) {
            is Paused -> {
                when (s) {
                    Paused -> {
                        isRunning = true
                        state = Running.Resumed
                        lastResumeTime = now()
                    }

                    else -> reportInvalidTransition(
                        state,
                        Running.Resumed,
                    )
                }
            }
        }
    }
}
