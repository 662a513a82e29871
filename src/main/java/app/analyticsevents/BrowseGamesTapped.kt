/*
 * Event for the games redirect call to action, recording the screen and whether it was a promo.
 */
package app.analyticsevents

import analytics2.AnalyticsEvent

data class BrowseGamesTapped(
    val screenName: String,
    val isPromo: Boolean
) : AnalyticsEvent(
    eventName = "games_redirect_cta_tapped",
    params = mapOf(
        "screen_name" to screenName,
        "is_promo" to isPromo
    )
)
