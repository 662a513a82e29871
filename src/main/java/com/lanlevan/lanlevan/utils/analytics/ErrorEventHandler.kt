/*
 * Routes app errors to a websocket monitor event, built on a base-property map, and to the
 * crash-reporting filter. reportError and reportNavigationError feed both and print the stack
 * trace, while reportZendeskError only sends the event and logMessage only logs. The two event-bus
 * subscribers forward bus events into logMessage and reportError.
 */
package com.lanlevan.lanlevan.utils.analytics

import reporting.CrashlyticsFilter
import reporting.EventJsonBuilder
import reporting.EventType
import com.lanlevan.lanlevan.utils.FetchReporting.FetchRxWebsocket
import crashevents.CrashlyticsLogEvent
import crashevents.NonFatalCrashEvent
import eventbus.EventSubscriber
import zendesk.ZendeskException

class ErrorEventHandler(
    private val websocket: FetchRxWebsocket,
    private val firebaseCrashlyticsFilter: CrashlyticsFilter,
    private val fetchEventJsonBuilder: EventJsonBuilder
) : AnalyticsLifecycleObserver() {

    // region API
    fun reportError(
        error: Throwable,
        params: Map<String, String>? = null,
    ) {
        // A null or empty params map sends no websocket event, but the error is still printed and
        // recorded.
        if (!params.isNullOrEmpty()) {
            websocket.sendEvent(fetchEventJsonBuilder.addBaseProperties(mutableMapOf()).apply {
                this["eventType"] = EventType.monitor.name
                // Params are copied after eventType is set, so a param keyed "eventType" replaces
                // the monitor value.
                params.forEach {
                    this[it.key] = it.value
                }
            })
        }
        // Log to logcat anyway
        error.printStackTrace()
        // Log to crashlytics
        firebaseCrashlyticsFilter.recordException(error)
    }

    fun reportNavigationError(
        error: NavigationException
    ) {
        // Always sends an event with a fixed message; the nav action goes only to the crash filter
        // below.
        websocket.sendEvent(fetchEventJsonBuilder.addBaseProperties(mutableMapOf()).also {
            it["eventType"] = EventType.monitor.name
            it["message"] = "Navigation Error"
        })
        // Log to logcat anyway
        error.printStackTrace()
        // Log to crashlytics
        firebaseCrashlyticsFilter.setCustomKey("nav_action", error.navAction)
        // The nav_action key is set first, then the exception is recorded.
        firebaseCrashlyticsFilter.recordException(error)
    }

    fun reportZendeskError(
        errorResponse: ZendeskException?
    ) {

        websocket.sendEvent(fetchEventJsonBuilder.addBaseProperties(mutableMapOf()).also {
            it["eventType"] = EventType.monitor.name
            it["message"] = "Zendesk Error"
            // A null errorResponse stores null under both reason and status.
            it["reason"] = errorResponse?.reason
            it["status"] = errorResponse?.status
        })
    }

    fun logMessage(message: String) {
        firebaseCrashlyticsFilter.log(message)
    }
    // endregion

    @EventSubscriber
    fun recordCrashlyticsLogEvent(
        event: CrashlyticsLogEvent
    ) {
        logMessage(event.message)
    }

    @EventSubscriber
    fun recordLogNonFatalCrashEvent(
        event: NonFatalCrashEvent
    ) {
        // When the event carries no params, this only prints and records the throwable.
        reportError(event.throwable, event.params)
    }

    // region Exception Classes
    /**
     * @param viewModel - String name of the ViewModel that is null of the SavedStateHandle
     */
    class MissingSavedStateException(val viewModel: String) :
        Exception("SavedStateHandle is null for $viewModel")

    /**
     * @param navAction - The Navigation Action that resulted in the error
     */
    class NavigationException(val navAction: String) :
        Exception("Navigation error resulted from: $navAction")
    // endregion
}
