/*
 * Times one run of a named metric at a time and sends its active and paused milliseconds as a
 * timing event. start arms a CompletableFuture whose handler computes the durations, checks them,
 * and then sends or reports. stop or a new start completes that future, while cancel drops it.
 * pause and resume use a second future that adds each pause to pausedDuration. Call-order errors,
 * failed runs and negative durations are posted to the default EventBus instead of being thrown.
 */
package app.timing

import com.lanlevan.lanlevan.utils.FetchReporting.FetchEventTypes as EventType
import app.di2.AppComponentProvider
import app.diagnostics.LogNonFatalCrashEvent
import com.lanlevan.lanlevan.models.Timing
import com.lanlevan.lanlevan.timings.FetchTimerInvalidRunTimeException
import com.lanlevan.lanlevan.timings.FetchTimerInvalidTotalTimeException
import com.lanlevan.lanlevan.timings.FetchTimerPauseException
import com.lanlevan.lanlevan.timings.FetchTimerResumeException
import com.lanlevan.lanlevan.timings.FetchTimerStartException
import com.lanlevan.lanlevan.timings.FetchTimerStopException
import java.util.concurrent.CompletableFuture
import org.greenrobot.eventbus.EventBus

abstract class MetricTimer(
    private val metricType: String,
    private val metricExtras: Map<String, Any>?,
    protected val metricName: String,
) {
    /**
     * Non-null only while a run is open; its completion handler clears it again.
     */
    protected var startFuture: CompletableFuture<Array<String>>? = null
    protected var pauseFuture: CompletableFuture<String>? = null

    /**
     * Pause time of the current run in millis, zeroed when a run ends or is cancelled.
     */
    protected var pausedDuration = 0L
    protected var activeDuration = 0L

    private val defaultPrefixes = arrayOf<String>()

    private val sender by lazy { AppComponentProvider.appComponent.getDatabaseComponent() }

    private val eventBuilder by lazy { AppComponentProvider.appComponent.getCrashlyticsComponent() }

    fun pause() {
        // Pausing needs an open run and no open pause; otherwise an error is reported and the
        // state stays unchanged.
        if (startFuture == null || pauseFuture != null) {
            reportError(FetchTimerPauseException(metricName))
        } else {
            val newPauseFuture = CompletableFuture<String>()
            val startPause = System.currentTimeMillis()
            newPauseFuture.whenComplete { _, _ ->
                val deltaTime = System.currentTimeMillis() - startPause

                // Example: pause at 1200 and resume at 1500 adds 300; a delta of zero is reported,
                // not added.
                if (deltaTime <= 0) {
                    reportError(NegativeDurationException(metricName, deltaTime))
                } else {
                    pausedDuration += deltaTime
                }

                pauseFuture = null
            }
            pauseFuture = newPauseFuture
        }
    }

    fun resume() {
        val future = pauseFuture
        if (future == null) {
            reportError(FetchTimerResumeException(metricName))
        } else {
            future.complete(metricName)
        }
    }

    private fun reportError(throwable: Throwable?) {
        if (throwable != null) {
            val isFatal: Boolean = (throwable is InvalidDurationException)
            EventBus.getDefault().post(LogNonFatalCrashEvent(throwable))
        }
    }

    fun start(startPrefixes: Array<String> = arrayOf(), resetOnFailure: Boolean = false) {
        // The old run's handler runs here, before the new future is stored below, so its clearing
        // of startFuture cannot wipe the new run.
        startFuture?.completeExceptionally(FetchTimerStartException(metricName))
        val startFuture = CompletableFuture<Array<String>>()
        val startTimestamp = System.currentTimeMillis()
        startFuture.whenComplete { stopPrefixes: Array<String>, throwable: Throwable? ->
            val endTimestamp: Long = System.currentTimeMillis()
            val totalDuration = endTimestamp - startTimestamp
            // Active time is the elapsed time minus the time spent paused.
            activeDuration = totalDuration - pausedDuration

            // With resetOnFailure a failed run is dropped silently; otherwise only the first
            // failing check is reported.
            if (resetOnFailure && throwable != null) {
                this.startFuture = null
            } else {
                // Example: start at 1000, 300 paused, stop at 2000 gives total 1000 and active
                // 700, sent with default, start, then stop prefixes.
                when {
                    throwable != null -> reportError(throwable)
                    totalDuration < 0 -> reportError(
                        FetchTimerInvalidTotalTimeException(
                            metricName,
                            totalDuration
                        )
                    )
                    activeDuration < 0 -> reportError(
                        FetchTimerInvalidRunTimeException(
                            metricName,
                            activeDuration
                        )
                    )
                    pausedDuration < 0 -> reportError(
                        NegativeDurationException(
                            metricName,
                            pausedDuration
                        )
                    )
                    else -> sendTiming(endTimestamp, *startPrefixes, *stopPrefixes)
                }
            }

            this.pausedDuration = 0
            this.startFuture = null
        }
        this.startFuture = startFuture
    }

    /** Ends the current run, and any open pause, without sending or reporting its timing. */
    fun cancel() {
        pauseFuture = null
        startFuture = null
        // The dropped futures are never completed, so their handlers never run.
        pausedDuration = 0
    }

    fun stop(vararg prefixes: String) {
        // Closing an open pause first adds it to pausedDuration before the run's handler computes
        // active time.
        pauseFuture?.complete("")
        if (startFuture != null) {
            startFuture?.complete(prefixes as Array<String>)
        } else {
            reportError(FetchTimerStopException(metricName))
        }
    }

    protected open fun getDefaultPrefixes(): Array<String> {
        return defaultPrefixes
    }

    private fun sendTiming(endTimestamp: Long, vararg prefixes: String) {
        // Common data goes in first, then eventType and timing, and metricExtras last, so its keys
        // overwrite earlier ones.
        val extras = linkedMapOf<String, Any?>()
        eventBuilder.addCommonData(extras)
        extras["eventType"] = EventType.timings

        val timingEvent = Timing(
            metricType,
            metricName,
            activeDuration,
            pausedDuration,
            endTimestamp,
            (getDefaultPrefixes() + prefixes).asList()
        )

        extras["timing"] = timingEvent

        metricExtras?.let { extras.putAll(it) }
        sender.sendEvent(extras)
    }
}
