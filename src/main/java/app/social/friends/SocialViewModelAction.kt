/*
 * Refreshes the friend request hub view model's sent tab when invoked.
 */
package app.social.friends

import app.social.viewmodels.FriendRequestHubViewModel

class SocialViewModelAction(
    private val receiver: FriendRequestHubViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.refreshSentTab()
    }
}
