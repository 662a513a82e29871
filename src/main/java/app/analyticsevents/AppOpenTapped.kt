/*
 * Analytics event for tapping to open an app, carrying its id and name.
 */
package app.analyticsevents

import analytics2.AnalyticsEvent

data class AppOpenTapped(val appId: String, val appName: String) : AnalyticsEvent(
    eventName = "fetch_play_app_open_tapped",
    params = mapOf(
        "app_id" to appId,
        "app_name" to appName
    )
)
