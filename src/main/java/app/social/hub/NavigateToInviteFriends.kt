/*
 * Click handler that navigates to the invite friends screen through SocialNavDirections, marking
 * FRIENDS_TAB as the entry point. It uses the main tab slide-right navigation options.
 */
package app.social.hub

import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint

class NavigateToInviteFriends(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigate(
            navController,
            SocialNavDirections.toInviteFriends(InviteFriendsEntryPoint.FRIENDS_TAB),
            MainTabNavigator.slideRightOptions
        )
    }
}
