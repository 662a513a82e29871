/*
 * Adds lifecycle-driven pausing to MetricTimer. An observed ON_PAUSE opens a pause future while a
 * run is open, ON_RESUME completes it, and ON_DESTROY ends both. These events act on the same
 * startFuture, pauseFuture and pausedDuration as MetricTimer's own pause, resume and stop, so the
 * manual calls and the lifecycle events share one run.
 */
package app.timing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CompletableFuture

abstract class LifecycleMetricTimer(
    metricType: String,
    metricExtras: Map<String, Any>?,
    metricName: String,
) : MetricTimer(metricType, metricExtras, metricName), LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                if (startFuture != null && pauseFuture == null) {
                    val newPauseFuture = CompletableFuture<String>()
                    val startPause = System.currentTimeMillis()
                    newPauseFuture.whenComplete { _, _ ->
                        val deltaTime = System.currentTimeMillis() - startPause

                        // A zero or negative delta is dropped here without being reported.
                        if (deltaTime > 0) {
                            pausedDuration += deltaTime
                        }

                        pauseFuture = null
                    }
                    pauseFuture = newPauseFuture
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                pauseFuture?.complete(metricName)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // The pause is closed first so its time counts before the run ends with an empty
                // array of stop prefixes.
                pauseFuture?.complete("")
                startFuture?.complete(arrayOf())
            }
            else -> {
                // Do nothing
            }
        }
    }
}
