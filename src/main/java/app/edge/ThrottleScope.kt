/*
 * Throttles a flow. The source is collected in a producer coroutine that hands each value over a
 * rendezvous channel, while run loops, selecting between the next value and the end of the current
 * window timer. A value that arrives while no window is open starts a window whose length comes
 * from durationSelector. Later values only overwrite the pending state. Leading emits the value
 * that opens a window; Trailing emits the latest pending value when the window closes and once
 * more when the source ends.
 */
package app.edge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlin.time.Duration

@OptIn(ExperimentalCoroutinesApi::class)
internal class ThrottleScope(
    private val source: Flow<Any>,
    private val strategy: Placement,
    private val collector: FlowCollector<Any>,
    private val durationSelector: (Any) -> Duration,
) {
    /**
     * Timer for the open window; null means no window is open, so the next received value starts
     * one.
     */
    private var job: Job? = null
    /**
     * Holds the latest value not yet emitted, or Waiting when nothing is pending, or Complete to
     * stop the loop in run.
     */
    private var state: ThrottleState<Any> = ThrottleState.Waiting

    suspend fun run(scope: CoroutineScope) {
        val channel = scope.produce<ThrottleState.Emitting<Any>>(capacity = Channel.RENDEZVOUS) {
            source.collect(ThrottleEmitter(this))
        }

        while (state !is ThrottleState.Complete) {
            step(scope, channel)
        }

        // In Leading mode the source can end while a window timer is still running; cancelling it
        // lets the enclosing coroutineScope return without waiting out the delay.
        job?.let {
            job = null
            it.cancelAndJoin()
        }
    }

    private suspend fun step(
        scope: CoroutineScope,
        channel: ReceiveChannel<ThrottleState.Emitting<Any>>,
    ) {
        // Either the current window closes or the next value arrives
        select<Unit> {
            job?.let { current ->
                current.onJoin { windowClosed() }
            }

            channel.onReceiveCatching { result ->
                when (val value = result.getOrNull()) {
                    null -> {
                        // Source is done or failed
                        result.exceptionOrNull()?.let { throw it }

                        when (strategy) {
                            is Placement.Leading -> Unit
                            is Placement.Trailing -> {
                                if (state !is ThrottleState.Waiting) {
                                    // Wait for the final job to stop running before emitting
                                    // the current state.
                                    job?.let {
                                        job = null
                                        it.join()
                                        emitPending()
                                    }
                                }
                            }
                        }

                        state = ThrottleState.Complete
                    }

                    is ThrottleState.Emitting -> {
                        state = value

                        // Only need to create the job and emit if
                        // the job is undefined
                        if (job != null) {
                            // While a window is open the new value just replaces the pending one,
                            // so only the newest survives to a Trailing emit; under Leading it is
                            // overwritten by the next value and never emitted.
                            return@onReceiveCatching
                        }

                        // For leading
                        when (strategy) {
                            is Placement.Trailing -> Unit
                            is Placement.Leading -> emitPending()
                        }

                        val duration = durationSelector(value.value)

                        if (duration == Duration.Companion.ZERO) {
                            // Skip the launch for Duration.ZERO by closing the window directly
                            windowClosed()
                        } else {
                            job = scope.launch {
                                delay(duration)
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun windowClosed() {
        job = null
        when (strategy) {
            is Placement.Leading -> Unit
            is Placement.Trailing -> emitPending()
        }
    }

    private suspend fun emitPending() {
        // Calling this after the loop has reached Complete throws IllegalStateException.
        check(state !is ThrottleState.Complete)
        if (state is ThrottleState.Emitting) {
            collector.emit((state as ThrottleState.Emitting).value)
            state = ThrottleState.Waiting
        }
    }

    private class ThrottleEmitter(
        private val channel: ProducerScope<ThrottleState.Emitting<Any>>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Wrapping each value in Emitting lets step store what it receives directly as the
            // pending state; send suspends until step takes it.
            channel.send(ThrottleState.Emitting(value))
        }
    }
}
