/*
 * Sets the activity feed view model's header state to Event.Start when invoked.
 */
package app.social.friends

import app.social.state.Event
import app.social.viewmodels.ActivityFeedComposeViewModel

class DismissSocialAction(
    private val receiver: ActivityFeedComposeViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val event = Event.Start
        receiver.headerState.value = event
    }
}
