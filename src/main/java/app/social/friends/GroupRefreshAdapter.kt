/*
 * Exposes CurrentUserSocialProfileFriendsViewModel.resetAndReload as a no-argument callback for
 * refresh or retry.
 */
package app.social.friends

import app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel

class GroupRefreshAdapter(private val receiver: CurrentUserSocialProfileFriendsViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.resetAndReload()
    }
}
