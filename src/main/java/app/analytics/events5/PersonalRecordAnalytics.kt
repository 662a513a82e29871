/*
 * Sealed family of personal-record analytics events: each subclass fixes or forwards an event
 * name, and the optional launch source is stored under "source" as its analyticsKey.
 */
package app.analytics.events5

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.social.metrics.PersonalRecordLaunchSource

sealed class PersonalRecordAnalytics(
    eventName: String,
    source: PersonalRecordLaunchSource?,
) : AnalyticsEvent(
    name = eventName,
    properties = mapOfNotNull("source" to source?.analyticsKey)
) {
    class ShareButtonTapped(
        name: String,
        source: PersonalRecordLaunchSource?
    ) : PersonalRecordAnalytics(name, source) {
        companion object {
            /**
             * Shared instance with no source, so source?.analyticsKey gives a null value for the
             * source property.
             */
            val SHARE_BUTTON = ShareButtonTapped("pr_share_button_tapped", null)
        }
    }

    data class CtaTapped(
        val source: PersonalRecordLaunchSource
    ) : PersonalRecordAnalytics("pr_cta_tapped", source)

    data class TrophyPageViewed(
        val source: PersonalRecordLaunchSource
    ) : PersonalRecordAnalytics("pr_trophy_page_viewed", source)
}
