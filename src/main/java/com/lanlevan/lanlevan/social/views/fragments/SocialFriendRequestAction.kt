/*
 * Turns a tap on a friend request into navigation to that user's social profile, opened on the
 * friend requests tab, using the fragment's NavController.
 */
package com.lanlevan.lanlevan.social.views.fragments

import app.navigation.MainTabNavigator
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab
import app.ui.util.NavigationHelper
import androidx.navigation.fragment.findNavController

internal class SocialFriendRequestAction(private val fragment: MultipleNewFriendsListComposeFragment) : Function3<String, FriendsConnectionStatus, String?, Unit> {
    override fun invoke(userId: String, followStatus: FriendsConnectionStatus, displayName: String?) {
        // The connection status and optional display name reach the profile destination unchanged;
        // only the tab is fixed.
        val direction = SocialNavDirections.toSocialProfile(
            followStatus,
            SocialProfileTab.FRIEND_REQUESTS,
            userId,
            displayName
        )
        // The move uses the slide-right animation options.
        NavigationHelper.navigate(fragment.findNavController(), direction, MainTabNavigator.slideRightOptions)
    }
}
