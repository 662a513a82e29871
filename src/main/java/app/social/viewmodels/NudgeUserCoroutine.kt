/*
 * Coroutine body for nudging a user. It opens that user's friend profile through the view model's
 * navigation manager with the DETAILED decorator set and false as its last argument.
 */
package app.social.viewmodels

import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import com.lanlevan.lanlevan.social.viewmodels.BaseSocialViewModel

// region nudgeUser(String) — BaseSocialViewModel
internal class NudgeUserCoroutine(
    private val viewModel: BaseSocialViewModel,
    private val userId: String,
) {
    suspend fun invokeSuspend(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.socialNavigationManager.goToFriendsProfile(userId, SocialProfileDecoratorSets.DETAILED, false)
    }
}
// endregion
