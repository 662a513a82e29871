/*
 * Posts a ViewUrlEvent for the title and URL, with its third flag false, on the default EventBus.
 */
package corrections.ui

import app.events4.ViewUrlEvent
import org.greenrobot.eventbus.EventBus

val OpenUrlAction = { title: String, url: String ->
    EventBus.getDefault().post(ViewUrlEvent(title, url, false))
    Unit
}
