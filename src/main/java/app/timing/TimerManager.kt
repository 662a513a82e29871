/*
 * Keeps a concurrent map from string keys to timers and forwards TimingViewModel calls to the
 * timer under each key. create must run for a key before start, stop or registerLifecycle. A
 * missing key is reported through ErrorHandlingUtils, and the call then does nothing. On stop, a
 * success result is built into a payload and sent through the websocket sender.
 */
package app.timing

import androidx.lifecycle.Lifecycle
import app.infra.ErrorHandlingUtils
import com.lanlevan.lanlevan.models.Timing
import com.lanlevan.lanlevan.timings.TimerWebSocketEvent
import java.util.concurrent.ConcurrentHashMap
import timer.BrandDetailViewModel
import timing.PausableLifecycleTimer
import timing.TimerData
import timing.TimingResult
import timing.TimingViewModel

class TimerManager(private val logAnalytics: TimerDependencies, private val errorHandlingUtils: ErrorHandlingUtils) : TimingViewModel {

    private val now: () -> Long = { System.currentTimeMillis() }
    /**
     * Putting a key again replaces its timer without stopping the old one.
     */
    private val timers: ConcurrentHashMap<String, BrandDetailViewModel> = ConcurrentHashMap()

    override fun start(key: String, vararg startPrefixes: String) {
        getTimer(key)?.start(*startPrefixes)
    }

    override fun stop(
        key: String,
        metricName: String,
        metricType: String,
        extras: Map<String, Any>?,
        vararg stopPrefixes: String
    ) {
        getTimer(key)?.let { timer ->
            val result = timer.stop(*stopPrefixes)
            val timerData = TimerData(metricName, metricType, result, extras)
            // Only a success result sends anything; other results end the call here.
            when (result) {
                is TimingResult.SuccessResult -> {
                    // Common data goes in first, then eventType and timing, and caller extras
                    // last, so they overwrite matching keys.
                    val payload: MutableMap<String, Any> = mutableMapOf()
                    logAnalytics.fetchEventJsonBuilder.addCommonData(payload)
                    val socketMessage = TimerWebSocketEvent(metricName, metricType, result, extras, payload)
                    payload["eventType"] = socketMessage.eventType
                    payload["timing"] = Timing(
                        metricType,
                        metricName,
                        result.runtime,
                        result.pauseTime,
                        result.timestamp,
                        result.prefixes
                    )
                    extras?.let { payload.putAll(it) }
                    logAnalytics.sendWebsocketEvent.sendEvent(payload)
                }
            }
        }
    }

    override fun create(key: String, vararg defaultPrefixes: String) {
        timers[key] = DefaultPrefixTimer(defaultPrefixes as Array<String>, key, errorHandlingUtils, now)
    }

    override fun registerLifecycle(key: String, lifecycle: Lifecycle) {
        getTimer(key)?.let {
            // Only a PausableLifecycleTimer can observe a lifecycle; any other timer is reported
            // and not registered.
            if (it is PausableLifecycleTimer) {
                lifecycle.addObserver(it)
            } else {
                errorHandlingUtils.reportError(
                    IllegalStateException("Timer w/Key $key is not a LifecycleCoroutineTimer, and cannot be registered."), extras = null
                )
            }
        }
    }

    override fun startPlayTimer(resetOnStop: Boolean, defaultPrefixes: Array<String>, vararg startPrefixes: String) {
        // Always the fixed key play-timer, so each call replaces the previous play timer; the new
        // one is started before it is stored.
        val identifier = "play-timer"
        val timer = RalraNorConfigurePrescriptionScreenViewModel(defaultPrefixes, resetOnStop, errorHandlingUtils, now)
        timer.start(*startPrefixes)
        timers[identifier] = timer
    }

    override fun getTimer(key: String): BrandDetailViewModel? {
        val timer = timers[key]
        // The miss is reported here, so callers only skip their work on null.
        if (timer == null) {
            errorHandlingUtils.reportError(
                NoSuchElementException("Timer w/Key $key has not been created, or you used the wrong key."), extras = null
            )
        }
        return timer
    }
}
