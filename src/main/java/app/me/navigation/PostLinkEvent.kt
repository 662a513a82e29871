/*
 * Posts a URL-view event with the given title and URL on the default event bus.
 */
package app.me.navigation

import app.events4.ViewUrlEvent
import app.events4.UiEvent

internal object PostLinkEvent : (String, String) -> Unit {

    override fun invoke(title: String, url: String) {
        UiEvent.getDefault().post(ViewUrlEvent(title, url, false))
    }
}
