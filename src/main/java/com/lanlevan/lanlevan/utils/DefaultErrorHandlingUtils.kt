/*
 * Singleton that reports navigation errors, most Zendesk errors and non-fatal crashes through an
 * event logger, a crash reporter and a non-fatal recorder. Those four collaborators are looked up
 * on first use through this object's own component and then reused. Each logged event starts from
 * a map filled by the error context provider, and eventType and message are then added to it.
 */
package com.lanlevan.lanlevan.utils

import com.lanlevan.lanlevan.utils.analytics.AnalyticsLifecycleObserver
import crashes.NonFatalCrashEvent
import crashes.NonFatalRecorder
import errors.ErrorHandlingUtils
import eventlogging.EventLogger
import monitoring.CrashReporter
import com.lanlevan.lanlevan.utils.ErrorContextProvider
import r51.a_2

/**
 * Default error handler for the app.
 * */
object DefaultErrorHandlingUtils :
    AnalyticsLifecycleObserver(),
    ErrorHandlingUtils,
    a_2 {
    class NavigationException(
        @JvmField val navAction: String
    ) : Exception("Navigation error resulted from: $navAction")

    /**
     * Each of the four lookups below runs at most once, the first time its property is read; the
     * SYNCHRONIZED mode makes concurrent first reads share one result.
     */
    private val crashlytics: CrashReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: a_2 = this
        (if (component is r51.b_2) component.a() else component.m().a.b).a(CrashReporter::class, null, null)
    }
    private val eventLogger: EventLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: a_2 = this
        (if (component is r51.b_2) component.a() else component.m().a.b).a(EventLogger::class, null, null)
    }
    private val nonFatalRecorder: NonFatalRecorder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: a_2 = this
        (if (component is r51.b_2) component.a() else component.m().a.b).a(NonFatalRecorder::class, null, null)
    }
    private val errorContext: ErrorContextProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: a_2 = this
        (if (component is r51.b_2) component.a() else component.m().a.b).a(ErrorContextProvider::class, null, null)
    }

    @JvmStatic
    fun reportNavigationError(navAction: NavigationException) {
        // Context is appended first, so the eventType and message put afterwards replace any keys
        // of the same name from the provider.
        LinkedHashMap<String, Any?>()
            .also { errorContext.appendContext(it) }
            .apply {
                put("eventType", "monitor")
                put("message", "Navigation Error")
            }
            .let(eventLogger::log)
        navAction.printStackTrace()
        // The action is set as a custom key before recordException is called.
        crashlytics.apply {
            setCustomKey("nav_action", navAction.navAction)
            recordException(navAction)
        }
    }

    @JvmStatic
    fun reportZendeskError(error: yy0.a_2?) {
        // Only a 400 status whose f() text contains "failed to auth user" is dropped; any other
        // error is logged, and a null error is logged with reason and status both null.
        val ignoredPrematureAuthError = error?.d() == 400 && error.f().contains("failed to auth user")
        if (!ignoredPrematureAuthError) {
            LinkedHashMap<String, Any?>()
                .also { errorContext.appendContext(it) }
                .apply {
                    put("eventType", "monitor")
                    put("message", "Zendesk Error")
                    put("reason", error?.a())
                    put("status", error?.d())
                }
                .let(eventLogger::log)
        }
    }

    /**
     * The first call triggers the recorder lookup.
     */
    override fun recordNonFatal(throwable: Throwable, tags: Map<String, String>?) = nonFatalRecorder.record(throwable, tags)

    /**
     * Hands the event's throwable and tags to recordNonFatal.
     */
    @s41.k_2
    fun recordLogNonFatalCrashEvent(event: NonFatalCrashEvent) = recordNonFatal(event.throwable, event.tags)
}
