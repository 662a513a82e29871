/*
 * Analytics event "deep_link_error" with the raw deep link string, which may be null, and the
 * device id.
 */
package app.analytics2

import analytics2.AnalyticsEvent

data class DeepLinkDataErrorEvent(val deepLinkString: String?, val deviceId: String) :
    AnalyticsEvent(
        eventName = "deep_link_error",
        params = mapOf(
            "deep_link_data" to deepLinkString,
            "device_id" to deviceId,
        ),
    )
