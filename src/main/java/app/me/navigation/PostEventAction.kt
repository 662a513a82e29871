/*
 * Has one shared instance, since the constructor is private; it posts a UiEvent wrapping
 * MeEventSingletons.content on the default EventBus.
 */
package app.me.navigation

import app.events4.UiEvent
import org.greenrobot.eventbus.EventBus

internal class PostEventAction private constructor() : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(UiEvent(MeEventSingletons.content))
    }

    companion object {
        val instance = PostEventAction()
    }
}
