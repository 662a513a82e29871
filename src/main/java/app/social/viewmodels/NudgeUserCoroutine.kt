package app.social.viewmodels

import app.social.ShareDetailLevel
import com.lanlevan.lanlevan.social.viewmodels.SocialAwareViewModel

// region nudgeUser(String) — SocialAwareViewModel
internal class NudgeUserCoroutine(
    private val viewModel: SocialAwareViewModel,
    private val userId: String,
) {
    /**
     * The scope is not used; this opens the friend's profile with the detailed share level and
     * false as the last flag.
     */
    suspend fun invokeSuspend(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.socialNavigationManager.goToFriendsProfile(userId, ShareDetailLevel.DETAILED, false)
    }
}
// endregion
