/*
 * Wraps a caller's HashMap in an analytics event whose params getter returns that same map, then
 * logs the event, adds a "time" entry and posts it on the default EventBus. The companion's stop
 * does all of this in one call, and because the map is shared, the added entry is visible through
 * params.
 */
package app.events

import analytics2.AnalyticsEvent
import app.logging.Logger2
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimedAnalyticsEvent(name: String, internal val params4: HashMap<String, Any?>?) :
    AnalyticsEvent(name, params4) {

    override val params: Map<String, Any?>?
        get() = params4

    companion object Tracker {
        @JvmStatic
        fun stop(
            startTimeMs: Long,
            name: String,
            params: HashMap<String, Any?>?
        ) {
            val event = TimedAnalyticsEvent(name, params)
            val durationSec = (startTimeMs.toDouble() / TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS))
            Logger2.broadcaster.logVerbose(
                String.format(
                    Locale.getDefault(),
                    "Stopping TimedAnalyticsEvent %s, durationSec: %f sec",
                    event.toString(),
                    durationSec
                )
            )
            // With a null map nothing is added, and the event is still posted without a time
            // entry.
            event.params4?.put("time", durationSec)
            EventBus.getDefault().post(event)
        }
    }
}
