package app.hilt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.MainTabNavigator
import com.lanlevan.lanlevan.ResourceIds
import navutils.navigateSafe as navigateTo

/**
 * Navigates from the social hub to the find friends screen.
 */
internal fun SocialHubFragment2.onFindFriend() {
    // Uses the shared slide-right transition so this screen animates like the other pushes from
    // the tab.
    findNavController().navigateTo(ActionOnlyNavDirections(ResourceIds.social_hub_to_find_friends_fragment), MainTabNavigator.slideRightOptions)
}
