/*
 * Lets a lifecycle owner pause and close a MetricTimer: ON_PAUSE opens a pause future, ON_RESUME
 * completes it, and ON_DESTROY completes both the pause and the end futures.
 */
package com.lanlevan.lanlevan.timings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CompletableFuture
import timers.CompletionCallbackAdapter
import timers.MetricTimer
import timers.PauseCompletionCallback

abstract class FetchLifecycleTimer(
    tags: Map<String, String>?,
    metricType: String,
    metricName: String
) : MetricTimer(tags, metricType, metricName), LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // A pause is tracked only while a timing is running (endFuture set) and no pause
                // is already open, so repeated ON_PAUSE events don't stack.
                if (endFuture != null && pauseFuture == null) {
                    pauseFuture = CompletableFuture()
                    // The pause moment is handed to PauseCompletionCallback together with this
                    // timer.
                    val time: Long = System.currentTimeMillis()

                    // runs the pause callback once the pause future completes.
                    pauseFuture?.whenComplete(
                        CompletionCallbackAdapter(PauseCompletionCallback(this, time))
                    )
                }
            }
            // Completing with resumeValue runs the callback registered at pause; with no open
            // pause this does nothing.
            Lifecycle.Event.ON_RESUME -> {
                // signals to the pause future to end
                pauseFuture?.complete(resumeValue)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // On destroy, an open pause completes with an empty string and the end future with
                // an empty array, so neither stays pending.
                pauseFuture?.complete("")
                endFuture?.complete(arrayOf())
            }
            else -> {
                // ignore
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0b00
    }
}
