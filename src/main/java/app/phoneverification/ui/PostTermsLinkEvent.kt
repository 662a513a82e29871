/*
 * Asks an EventBus subscriber to show a URL by posting a ViewUrlEvent.
 */
package app.phoneverification.ui

import app.events4.ViewUrlEvent
import org.greenrobot.eventbus.EventBus

internal inline fun PostTermsLinkEvent(title: String, url: String) {
    EventBus.getDefault().post(ViewUrlEvent(title, url, false))
}
