package app.events5

import app.cache.CacheFlags
import sdk.AppContext

internal object AutoLogGate {
    /** Whether the events may be logged; the result of [AppEventsState.checkEnabled] is cached. */
    fun isAutoLogEnabled(): Boolean {
        // Both gates run before the cache, so they apply on every call.
        if (AppContext.isDisabled(AppContext.context)) return false
        if (CacheFlags.isRestricted()) return false
        // Only the first check is cached; later calls reuse enabledCache, and a null result from
        // checkEnabled is stored as false.
        val enabled = AppEventsState.enabledCache ?: (AppEventsState.checkEnabled(AppContext.context) != null).also {
            AppEventsState.enabledCache = it
        }
        return enabled == true
    }

    /** Names of the purchase and subscription events. */
    val autoLogEvents = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe",
    )
}
