/*
 * Adapts FriendRequestHubViewModel into a no-argument callback that loads the sent tab.
 */
package app.social.friends

import app.social.viewmodels.FriendRequestHubViewModel

class ReceivedTabClickAction(
    private val receiver: FriendRequestHubViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.loadSentTab()
    }
}
