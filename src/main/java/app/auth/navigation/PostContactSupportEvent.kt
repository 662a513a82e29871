/*
 * Posts each received ZendeskAction to the default EventBus for its subscribers to handle.
 */
package app.auth.navigation

import app.temporal.ZendeskAction
import org.greenrobot.eventbus.EventBus

internal object PostContactSupportEvent : (ZendeskAction) -> Unit {

    override fun invoke(contactSupportEvent: ZendeskAction) {
        EventBus.getDefault().post(contactSupportEvent)
    }
}
