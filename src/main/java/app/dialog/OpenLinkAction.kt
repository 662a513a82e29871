/*
 * Wraps title and url in a ViewUrlEvent, with false as third argument, and passes it to the
 * default EventBus.
 */
package app.dialog

import app.events4.ViewUrlEvent

object OpenLinkAction : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        org.greenrobot.eventbus.EventBus.getDefault().f(ViewUrlEvent(title, url, false))
    }
}
