package ui.compose

import events.OverlayDismissedEvent
import kotlin.jvm.internal.Lambda
import overlay.RemoveOverlayAction
import p91.b_2

/**
 * Runs the removal action first, then posts the dismissed event, so listeners see the overlay
 * already gone.
 */
class SendEventAfterAction(onAction: RemoveOverlayAction) : Lambda<Unit>(0), Function0<Unit> {
    private val onAction: Function0<Unit> = onAction

    override fun invoke() {
        onAction.invoke()
        // Notify listeners that the overlay was dismissed
        b_2.b().f(OverlayDismissedEvent())
    }
}
