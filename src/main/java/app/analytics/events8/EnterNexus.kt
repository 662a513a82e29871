/*
 * Reports entering nexus with the carousel count and one name_type label per page, for example
 * promo_grid; a carousel with no analytics event yields null_null.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent
import offers.Carousel

data class EnterNexus(
    val sessionId: String,
    val pages: List<Carousel>,
) : AnalyticsEvent(
        eventName = "enter_nexus",
        params =
            mapOf(
                "scan_session_id" to sessionId,
                "nexus_page_count" to pages.size,
                "nexus_page_type" to pages.map { carousel -> "${carousel.getAnalyticsEvent()?.getName()}_${carousel.getAnalyticsEvent()?.getType()}" },
            ),
    )
