/*
 * Reports which invite-friends entry point was used, under an event name chosen by the caller.
 */
package app.social

import analytics2.AnalyticsEvent
import app.listeners.ResultListener
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint

class InviteFriendsTracker(
    private val analyticsEventHandler: ResultListener,
) {
    fun trackEntryPoint(
        entryPoint: InviteFriendsEntryPoint,
        eventName: String,
    ) {
        // The entry point is sent by its name, and the event is handed straight to the listener's
        // onFinished.
        AnalyticsEvent(
            eventName = eventName,
            params = mapOf(
                "entry_point" to entryPoint.name
            )
        ).also(analyticsEventHandler::onFinished)
    }
}
