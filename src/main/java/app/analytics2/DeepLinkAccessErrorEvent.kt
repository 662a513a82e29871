/*
 * Analytics event "deep_link_access_error" carrying the error type, an optional message and the
 * device id.
 */
package app.analytics2

import analytics2.AnalyticsEvent

data class DeepLinkAccessErrorEvent(val errorType: String, val errorMessage: String?, val deviceId: String) :
    AnalyticsEvent(
        eventName = "deep_link_access_error",
        params = mapOf(
            "error_type" to errorType,
            "error_message" to errorMessage,
            "device_id" to deviceId,
        ),
    )
