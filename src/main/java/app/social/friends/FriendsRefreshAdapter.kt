/*
 * Exposes SocialProfileFriendsViewModel.resetAndReload as a no-argument callback.
 */
package app.social.friends

import app.social.viewmodels.SocialProfileFriendsViewModel

class FriendsRefreshAdapter(private val receiver: SocialProfileFriendsViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.resetAndReload()
    }
}
