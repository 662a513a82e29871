package app.referral.analytics

import analytics2.AnalyticsEvent

/** The invite-friends page loaded, with where it was opened from. */
class InvitePageLoadedEvent(entryPoint: String) : AnalyticsEvent(
    eventName = "invite_page_loaded",
    params = mapOf("entry_point" to entryPoint)
)
