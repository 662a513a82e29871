package app.timing

import app.analytics.EventType
import app.di2.AppComponentProvider
import app.diagnostics.LogNonFatalCrashEvent
import com.lanlevan.lanlevan.models.Timing
import java.util.concurrent.CompletableFuture
import org.greenrobot.eventbus.EventBus

abstract class MetricTimer(
    private val metricType: String,
    private val metricExtras: Map<String, Any>?,
    protected val metricName: String,
) {
    protected var startFuture: CompletableFuture<Array<String>>? = null
    protected var pauseFuture: CompletableFuture<String>? = null

    protected var pausedDuration = 0L
    protected var activeDuration = 0L

    private val defaultPrefixes = arrayOf<String>()

    private val sender by lazy { AppComponentProvider.getAppComponent().sendWebsocketEvent() }

    private val eventBuilder by lazy { AppComponentProvider.getAppComponent().fetchEventJsonBuilder() }

    /**
     * Only one pause may be open at a time; the first pause keeps counting.
     */
    protected fun pause() {
        if (startFuture == null || pauseFuture != null) {
            reportError(OfferTabViewModel("FetchTimer $metricName called pause before resume or stop. The original pause will continue."))
        } else {
            val newPauseFuture = CompletableFuture<String>()
            val startPause = System.currentTimeMillis()
            // Paused time is added when the pause future completes, by resume or stop.
            newPauseFuture.whenComplete { _, _ ->
                val deltaTime = System.currentTimeMillis() - startPause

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

    protected fun resume() {
        val future = pauseFuture
        if (future == null) {
            reportError(EditProductDetailsContent("FetchTimer $metricName called resume before calling pause. This method call will be ignored."))
        } else {
            future.complete(metricName)
        }
    }

    private fun reportError(throwable: Throwable?) {
        if (throwable != null) {
            // isFatal is computed but every error is posted as a non-fatal log.
            val isFatal: Boolean = (throwable is InvalidDurationException)
            EventBus.getDefault().post(LogNonFatalCrashEvent(throwable))
        }
    }

    protected fun start(startPrefixes: Array<String>, resetOnFailure: Boolean) {
        // Restarting ends the old run exceptionally, so its callback reports or resets instead of
        // sending timing.
        startFuture?.completeExceptionally((DailyRewardComposeCTAsViewModel("FetchTimer $metricName called start on a timer that was already running. The timer will restart and discard the original metrics.")))
        val startFuture = CompletableFuture<Array<String>>()
        val startTimestamp = System.currentTimeMillis()
        startFuture.whenComplete { stopPrefixes: Array<String>, throwable: Throwable? ->
            val endTimestamp: Long = System.currentTimeMillis()
            val totalDuration = endTimestamp - startTimestamp
            // Active time is the elapsed time minus the time spent paused.
            activeDuration = totalDuration - pausedDuration

            // With resetOnFailure, a failed run is discarded without a report.
            if (resetOnFailure && throwable != null) {
                this.startFuture = null
            } else {
                when {
                    throwable != null -> reportError(throwable)
                    totalDuration < 0 -> reportError(
                        InvalidTotalDurationException(
                            metricName,
                            totalDuration
                        )
                    )
                    activeDuration < 0 -> reportError(
                        InvalidActiveDurationException(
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

            // State is cleared after every completion so the next start begins at zero paused
            // time.
            this.pausedDuration = 0
            this.startFuture = null
        }
        this.startFuture = startFuture
    }

    fun stop(vararg prefixes: String) {
        // An open pause is closed first so its duration counts before the totals are taken.
        pauseFuture?.complete("")
        if (startFuture != null) {
            startFuture?.complete(prefixes as Array<String>)
        } else {
            reportError(StopBeforeStartError("FetchTimer $metricName called stop before start. This method call will be ignored."))
        }
    }

    protected open fun getDefaultPrefixes(): Array<String> {
        return defaultPrefixes
    }

    /**
     * Default prefixes come first, then start and stop prefixes.
     */
    private fun sendTiming(endTimestamp: Long, vararg prefixes: String) {
        val extras: MutableMap<String, Any> = mutableMapOf()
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

        // Metric extras are merged last and can overwrite eventType or timing.
        metricExtras?.let { extras.putAll(it) }
        sender.sendEvent(extras)
    }
}
