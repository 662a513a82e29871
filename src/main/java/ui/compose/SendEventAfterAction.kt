/*
 * Wraps a removal action so that running it also posts an OverlayDismissedEvent on the default
 * EventBus.
 */
package ui.compose

import events.OverlayDismissedEvent
import kotlin.jvm.internal.Lambda
import app.hilt.RemoveComposeViewAction
import org.greenrobot.eventbus.EventBus

class SendEventAfterAction(onAction: RemoveComposeViewAction) : Lambda<Unit>(0), Function0<Unit> {
    private val onAction: Function0<Unit> = onAction

    override fun invoke() {
        // The action runs first. If it throws, no event is posted.
        onAction.invoke()
        // Notify listeners that the overlay was dismissed
        EventBus.getDefault().post(OverlayDismissedEvent())
    }
}
