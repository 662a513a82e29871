/*
 * Models the analytics events around PII consent as a closed set of data classes, each tied to one
 * event name from the companion object. The shared constructor merges a launch_source entry taken
 * from the AnalyticsSource with any event-specific properties and hands the merged map to
 * AnalyticsEvent.
 */
package app.analytics.events

import analytics2.AnalyticsEvent
import app.analytics3.AnalyticsSource

/**
 * Because putAll runs after launch_source is written, an extra property keyed launch_source would
 * replace it. The overriding properties field keeps only the extra map, not the merged one.
 */
sealed class PiiAnalyticsEvent(
    name: String,
    launchSource: AnalyticsSource,
    override val properties: Map<String, Any> = emptyMap(),
) : AnalyticsEvent(
    name = name,
    properties = buildMap {
        putIfNotNull("launch_source", launchSource.analyticsKey)
        putAll(properties)
    },
) {
    data class Viewed(val launchSource: AnalyticsSource) : PiiAnalyticsEvent(NAME_VIEWED, launchSource)

    data class RequiredConsent(val launchSource: AnalyticsSource) : PiiAnalyticsEvent(
        NAME_REQUIRED_CONSENT,
        launchSource,
    )

    data class Dismissed(val launchSource: AnalyticsSource) : PiiAnalyticsEvent(
        NAME_DISMISSED,
        launchSource,
    )

    data class AcceptTapped(val launchSource: AnalyticsSource) : PiiAnalyticsEvent(
        NAME_ACCEPT_TAPPED,
        launchSource,
    )

    data class ApiSuccess(val launchSource: AnalyticsSource) : PiiAnalyticsEvent(
        NAME_API_SUCCESS,
        launchSource,
    )

    data class Error(val launchSource: AnalyticsSource, val errorCode: Int?) : PiiAnalyticsEvent(
        NAME_API_FAILURE,
        launchSource,
        properties = buildMap {
            putIfNotNull("error_code", errorCode)
        },
    )

    companion object {
        const val NAME_VIEWED = "viewed_pii"
        const val NAME_REQUIRED_CONSENT = "required_pii_consent"
        const val NAME_DISMISSED = "dismissed_pii"
        const val NAME_ACCEPT_TAPPED = "pii_accept_cta_tapped"
        const val NAME_API_SUCCESS = "accept_pii_api_success"
        const val NAME_API_FAILURE = "accept_pii_api_failure"
    }
}
