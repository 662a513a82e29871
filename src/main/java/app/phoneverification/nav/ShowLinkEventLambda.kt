/*
 * Posts a ViewUrlEvent carrying the given title and URL on the shared event bus.
 */
package app.phoneverification.nav

import app.eventbus.EventBus
import app.events4.ViewUrlEvent

object ShowLinkEventLambda : Function2<String, String, Unit> by { title: String, url: String ->
    EventBus.get().post(ViewUrlEvent(title, url, false))
}
