/*
 * Adapts openProfile to a three-argument callback, reordering the parameters into relationship,
 * tab, user id and name, and always opening the activity tab.
 */
package app.social.friends

import app.social.viewmodels.FriendsTabViewModel
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab

class ProfileNavigationHandler(
    private val viewModel: FriendsTabViewModel,
) : Function3<String, FriendsConnectionStatus, String, Unit> {
    override fun invoke(
        userId: String,
        relationship: FriendsConnectionStatus,
        profileName: String,
    ) {
        viewModel.socialNavigationManager.openProfile(
            relationship,
            SocialProfileTab.ACTIVITY,
            userId,
            profileName,
        )
    }
}
