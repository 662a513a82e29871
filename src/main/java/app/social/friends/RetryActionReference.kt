/*
 * Acts as a retry or back callback. It reloads a CurrentUserSocialProfileFriendsViewModel, or
 * otherwise navigates up on a NavHostController.
 */
package app.social.friends

import app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel

class RetryActionReference(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        if (receiver is CurrentUserSocialProfileFriendsViewModel) {
            // Any receiver that is neither of these two types makes the cast in the other branch
            // throw ClassCastException.
            receiver.resetAndReload()
        } else {
            (receiver as androidx.navigation.NavHostController).navigateUp()
        }
    }
}
