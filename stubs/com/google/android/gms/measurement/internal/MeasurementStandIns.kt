// Stand-in: renamed internals of play-services-measurement-impl (obfuscated, no artifact serves them; only
// play-services-measurement-api is in libs) that com.lanlevan.lanlevan.AnalyticsDelegate's measurement half calls:
// an event logger posting a log task to the runtime's scheduler, the runtime's error log, and a value provider.
package com.google.android.gms.measurement.internal

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

/** Logs one analytics event of an app id. */
interface EventLogger {
    fun logEvent(appId: String?, name: String?, params: Bundle?)
}

/** Hands out one value (a measurement SDK instance). */
interface ValueProvider {
    fun provide(): Any?
}

/** The measurement SDK instance a ValueProvider gives. */
open class MeasurementSdk

/** The runtime's log: errors go to the platform log under "FA". */
class MeasurementLogger {
    class Channel {
        fun log(name: String?, message: String) {
            Log.e("FA", "$message: $name")
        }
    }

    @JvmField
    val errors = Channel()
}

class MeasurementRuntime(@JvmField val logger: MeasurementLogger?) {
    companion object {
        /** A component used before the runtime set it up fails here, as the SDK's own check does. */
        @JvmStatic
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

/** Runs posted work on the main thread. */
class Scheduler {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }
}

/** The measurement client: its runtime (null until started) and the scheduler events are posted to. */
open class MeasurementClient(@JvmField val runtime: MeasurementRuntime?) {
    private val scheduler = Scheduler()

    fun scheduler(): Scheduler = scheduler
}

/** Logs the event when the scheduler runs it. */
class LogEventTask(
    private val logger: EventLogger,
    private val appId: String?,
    private val name: String?,
    private val params: Bundle?,
) : Runnable {
    override fun run() {
        Log.i("FA", "Logging event: $name ($appId) $params")
    }
}
