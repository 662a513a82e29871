/*
 * Lifecycle observer that runs MemoryLoggerLoop while its owner is resumed and reports a summary
 * when it stops. On resume, it launches the loop in the given scope on the main context, passing
 * this tracker, whose ramSamples and maxRam fields the loop can reach. On stop, it cancels the job
 * and sends a session_memory_info analytics event with the rounded average and the maximum. It
 * then resets both fields so the next session starts empty.
 */
package app.diagnostics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics2.AnalyticsEventHandler
import app.infra.CoroutineContextProvider
import analytics2.AnalyticsEvent
import com.google.common.collect.ImmutableList
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SessionMemoryTracker(
    val coroutineScope: CoroutineScope,
    val coroutineContextProvider: CoroutineContextProvider,
    val analyticsEventHandler: AnalyticsEventHandler
) : LifecycleEventObserver {
    var job: Job? = null
    var ramSamples = ArrayList<Int>()
    var maxRam: Int = 0
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Covers both no job and a finished or cancelled one, so repeated resumes never
                // start a second loop.
                if (job?.isActive != true) {
                    job = coroutineScope.launch(
                        coroutineContextProvider.mainContext,
                        block = { MemoryLoggerLoop(this@SessionMemoryTracker).run(this) }
                    )
                }
            }

            Lifecycle.Event.ON_STOP -> {
                job?.cancel(null)
                job = null
                // A snapshot copy, so the average is taken over a fixed list.
                val samples = ImmutableList.copyOf(ramSamples)
                // No samples gives 0; samples 100 and 101 average 100.5, which roundToInt makes
                // 101.
                val averageRam = if (samples.isEmpty()) 0 else samples.average().roundToInt()
                val eventParams = mapOf("average_ram" to averageRam, "max_ram" to maxRam)
                val event = AnalyticsEvent("session_memory_info", eventParams)
                analyticsEventHandler.onFinished(event)
                ramSamples = ArrayList()
                maxRam = 0
            }

            else -> {}
        }
    }
}
