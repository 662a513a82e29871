/*
 * Samples free heap memory once a second while the observed owner is resumed, and reports the
 * result as one analytics event when the owner stops. ON_RESUME starts a loop on the computation
 * context that appends to ramSamples and raises maxRam. ON_STOP cancels the loop, sends
 * "session_memory_info" with the rounded average and the peak, and then resets both values for the
 * next session.
 */
package com.lanlevan.lanlevan.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanlevan.lanlevan.utils.analytics.AnalyticsEventHandler
import core.CoroutineContextProvider
import eu0.v_2
import eventmodel.AnalyticsEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import w31.f_2
import kotlin.math.max
import kotlin.math.roundToInt

class MemoryLogger(
	private val coroutineScope: f_2,
	private val coroutineContextProvider: CoroutineContextProvider,
	private val analyticsEventHandler: AnalyticsEventHandler,
) : LifecycleEventObserver {
	private var job: Job? = null
	private var ramSamples = arrayListOf<Int>()
	private var maxRam: Int = 0

	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_RESUME -> {
				// A repeated resume does not start a second sampling loop while the first one is
				// still running.
				if (job?.isActive == true) {
					return
				}
				job = coroutineScope.launch(coroutineContextProvider.computation()) {
					while (true) {
						val runtime = Runtime.getRuntime()
						// 1048576 is the number of bytes in a MiB. For example, a total of 256 MiB
						// with 56 MiB free gives 200 MiB used.
						val usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
						val maxHeapSizeInMB = runtime.maxMemory() / 1048576L
						// With a 512 MiB heap limit and 200 MiB used, the sample is 312.
						val availHeapSizeInMB = maxHeapSizeInMB - usedMemInMB
						ramSamples.add(availHeapSizeInMB.toInt())
						maxRam = max(maxRam, maxHeapSizeInMB.toInt())
						delay(1_000L)
					}
				}
			}

			Lifecycle.Event.ON_STOP -> {
				job?.cancel()
				job = null

				val samples = v_2.y(ramSamples)
				// This guard is needed because averaging an empty list gives NaN, which roundToInt
				// rejects with an exception.
				val averageRam = if (samples.isEmpty()) 0 else samples.average().roundToInt()
				val thing = mapOf<String, Any>(
					"average_ram" to averageRam,
					"max_ram" to maxRam,
				)
				val event = AnalyticsEvent("session_memory_info", thing)
				analyticsEventHandler.trackEvent(event)

				ramSamples = arrayListOf()
				maxRam = 0
			}

			else -> {
			}
		}
	}
}
