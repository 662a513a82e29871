/*
 * Analytics event "deep_link_followed" with the same two params as DeepLinkDataErrorEvent under a
 * different name.
 */
package app.analytics2

import analytics2.AnalyticsEvent

data class DeepLinkEvent(val deepLinkString: String?, val deviceId: String) :
    AnalyticsEvent(
        eventName = "deep_link_followed",
        params = mapOf(
            "deep_link_data" to deepLinkString,
            "device_id" to deviceId,
        ),
    )
