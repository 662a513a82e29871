package app.auth.navigation

import app.temporal.ZendeskAction
import p91.b_2

internal object PostContactSupportEvent : (ZendeskAction) -> Unit {

    override fun invoke(contactSupportEvent: ZendeskAction) {
        // Forwards each event unchanged; the object holds no state, so all callers share it.
        b_2.b().f(contactSupportEvent)
    }
}
