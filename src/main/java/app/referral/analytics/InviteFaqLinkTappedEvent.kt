package app.referral.analytics

import analytics2.AnalyticsEvent

/** The invite-friends page's FAQ link tapped, with where the page was opened from. */
class InviteFaqLinkTappedEvent(entryPoint: String) : AnalyticsEvent(
    eventName = "invite_faq_link_tapped",
    params = mapOf("entry_point" to entryPoint)
)
