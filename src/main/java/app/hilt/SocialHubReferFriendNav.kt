/*
 * Opens the invite friends screen with the FRIENDS_TAB entry point, using navigateSafe and the
 * slide-right transition.
 */
package app.hilt

import androidx.navigation.fragment.findNavController
import app.navigation.MainTabNavigator
import navutils.navigateSafe
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint

internal fun SocialHubFragment2.onReferAFriend() {
    findNavController().navigateSafe(
        SocialNavDirections.toInviteFriends(InviteFriendsEntryPoint.FRIENDS_TAB),
        MainTabNavigator.slideRightOptions
    )
}
